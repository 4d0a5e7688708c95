/*
 * Runs on the UI thread after an avatar lookup. It hides the fragment's loading view. When the
 * result carries a non-empty string, it saves that string in MMKV under "user_avatar" and loads it
 * with Glide into the fragment's avatarView as a circle-cropped image.
 */
package app.auth.flow;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import app.resid.DrawableIds;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class AvatarLoadTask implements Runnable
{
    public final AvatarCallback owner;
    public final ResponseResult result;

    public AvatarLoadTask(AvatarCallback owner, ResponseResult result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run()
    {
        owner.fragment.showLoading(false);
        // A null or empty value skips both the save and the load, so only the loading view
        // changes. The value must be a CharSequence or the cast throws.
        if (!TextUtils.isEmpty((CharSequence) result.value))
        {
            String avatar = (String) result.value;
            MMKV.defaultMMKV().putString("user_avatar", avatar);
            FragmentActivity activity = owner.fragment.getActivity();
            // Fails fast with a clear message when getActivity() is null, since the image load needs an
            // attached fragment.
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Getting the request manager for the activity ties the load to that activity's
            // lifecycle, the same as Glide.with(activity).
            RequestBuilder request = Glide.get(activity).getRequestManagerRetriever()
                    .get(activity)
                    .load((String) result.value);
            // The same default drawable serves as placeholder and as error image, so the default
            // avatar shows while loading and also when the URL fails to load.
            RequestBuilder builder = (RequestBuilder) ((RequestBuilder) request.placeholder(DrawableIds.useravatar)).error(DrawableIds.useravatar);
            builder = builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            builder.into(owner.fragment.avatarView);
        }
    }
}
