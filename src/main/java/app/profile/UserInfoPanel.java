/*
 * Holds the drawer's user views and starts three requests that fill them: the profile, the avatar
 * and the service status. Each reply comes back through a callback that posts an updater to the UI
 * thread. The updaters read the activity, drawer, avatar view and expiry text from this panel, so
 * these fields must be set before loadUserInfo runs, as the constructor does.
 */
package app.profile;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import util.CommonUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONObject;

import app.util.AppUtils;

import service.ServiceBiz;
import service.ServiceStatus;
import service.ServiceStatusCallback;

public class UserInfoPanel {
	public Activity activity = null;
	public DrawerLayout drawer = null;
	public ImageView avatarView;
	public UserProfile profile;
	public TextView expireText;

	public UserInfoPanel(Activity activity, DrawerLayout drawer) {
		this.activity = activity;
		this.drawer = drawer;
		this.expireText = drawer.findViewById(R.id.serviceExpireTextView);

		// A saved login is restored first, so later requests and the updaters can read the current
		// user.
		if (App.Inst().getAuth().currentUser == null) {
			App.Inst().getAuth().restoreLogin();
		}

		this.avatarView = this.drawer.findViewById(R.id.iv_avatar);
		this.loadUserInfo();
	}

	public void loadUserInfo() {
		// When CommonUtils.isNetworkConnected(activity) is false, no request is made and no view is touched.
		if (!CommonUtils.isNetworkConnected(activity)) {
			return;
		}

		App.Inst().getAuth().getUserProfile(new ProfileCallback(this));

		//load icon
		MMKV defaultMMKV= MMKV.defaultMMKV();
		// The URL cached from the last fetch, or empty when there is none, is shown at once. It is
		// then passed to AvatarCallback, so an unchanged URL is not reloaded.
		String avatar = defaultMMKV.getString("user_avatar","");

		if(!TextUtils.isEmpty(avatar)) {
			Objects.requireNonNull(activity,
					"You cannot start a load on a not yet attached View or a Fragment where getActivity() " +
							"returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
			RequestBuilder requestBuilder = Glide.with(activity)
					.load(avatar)
					.placeholder(R.mipmap.useravatar)
					.error(R.mipmap.useravatar);

			requestBuilder
					.apply(RequestOptions.bitmapTransform(new CircleCrop()))
					.into(this.avatarView);
		}

		App.Inst().getAuth().getAvatar(new AvatarCallback(this, avatar));

		// Stays empty when no user is logged in, and the request is still sent.
		String userId = "";
		if (App.Inst().getAuth() != null && App.Inst().getAuth().currentUser != null) {
			userId = App.Inst().getAuth().currentUser.userId;
		}

		ServiceBiz serviceBiz = App.Inst().getServiceBiz();
		ValueCallback cb = new ExpireCallback();

		Objects.requireNonNull(serviceBiz);

		JSONObject body = new JSONObject();
		try {
			// The same id is sent under both key spellings.
			body.put("user_id", userId);
			body.put("userId", userId);

			String json = AppUtils.toUnescapedJson(body);

			App.Inst().BasicApi().invokeCallAsync(
					"auth/get_service_status",
					json,
					new ServiceStatusCallback(serviceBiz, cb));

		} catch (Exception e) {
			// A failure while building or sending the request goes to the same callback, as a
			// result with no value built from the exception.
			cb.onResult(new ResponseResult<ServiceStatus>(Response.buildException(e), null));
		}
	}

	class ExpireCallback implements ValueCallback {
		// the panel this callback updates
		final UserInfoPanel panel = UserInfoPanel.this;

		@Override
		public void onResult(Object result) {
			ResponseResult<ServiceStatus> res = (ResponseResult<ServiceStatus>) result;

			UserInfoPanel.this.activity.runOnUiThread(new VipStatusUpdater(this, res));
		}
	}
}
