/*
 * Applies a fetched avatar URL on the UI thread. It caches the URL in MMKV under user_avatar,
 * shows the default avatar image when the URL is empty, and otherwise loads the URL with Glide as
 * a circle-cropped image. The comparison with the callback's URL means a URL the panel already
 * loaded from the cache is not loaded a second time.
 */
package app.profile;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Handle avatar callback on UI thread.
 */
public class AvatarUpdater implements Runnable {

    public final AvatarCallback callback;

    public final ResponseResult result;

    public AvatarUpdater(AvatarCallback callback, ResponseResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // A null result leaves both the cache and the view unchanged.
        if (this.result != null) {

            String fetchedAvatar = (String) this.result.value;
            // The value is stored before any check, so an empty URL also replaces the cached one,
            // and the next panel load then skips showing a cached image.
            MMKV.defaultMMKV().putString("user_avatar", fetchedAvatar);

            if (TextUtils.isEmpty(fetchedAvatar)) {
                this.callback.panel.avatarView.setImageResource(R.mipmap.useravatar);
            } else if (!this.callback.avatarUrl.equals(fetchedAvatar)) {

                Activity activity = this.callback.panel.activity;
                Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where " +
                        "getActivity() " + "returns null (which usually occurs when getActivity() " +
                        "is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestBuilder requestBuilder = Glide.with(activity)
                        .load((String) result.value)
                        .placeholder(R.mipmap.useravatar)
                        .error(R.mipmap.useravatar);

                requestBuilder
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(this.callback.panel.avatarView);
            }
        }
    }
}
