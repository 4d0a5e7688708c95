/*
 * Shows the service status in the drawer on the UI thread. A failed result clears the icon beside
 * the name and shows a generic greeting, plus an error or not-purchased message in the expiry
 * text. A successful one adds a VIP icon to the right of the name, shows a VIP greeting and shows
 * the deadline as a date.
 */
package app.profile;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import service.ServiceStatus;

/**
 * Handle vip status information.
 */
public class VipStatusUpdater implements Runnable {

    public final UserInfoPanel.ExpireCallback expireCallback;

    public final ResponseResult result;

    public VipStatusUpdater(UserInfoPanel.ExpireCallback expireCallback, ResponseResult result) {
        this.expireCallback = expireCallback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!result.isOk()) {
            TextView titleTextView = this.expireCallback.panel.drawer.findViewById(R.id.txt_phone_number);
            titleTextView.setCompoundDrawables(null,null,null,null);

            TextView contentTextView = this.expireCallback.panel.drawer.findViewById(R.id.vipUserTitle);
            contentTextView.setText("尊敬的用户，您好！");

            String displayMessage = this.expireCallback.panel.activity.getResources()
                    .getString(R.string.expire_time_error);

            // Only category 6 with error code 103105 gets the not-purchased message, and every
            // other failure shows the expire_time_error string.
            if (result.response.category == 6 && result.getErrorCode() == 103105) {
                displayMessage = "未购买服务";
            }
            //2.如果未购买服务了，提示
            this.expireCallback.panel.expireText.setText(displayMessage);
            return;
        }

        ServiceStatus expireTime = (ServiceStatus) result.value;
        TextView vipTextView = this.expireCallback.panel.drawer.findViewById(R.id.txt_phone_number);
        Drawable drawable = this.expireCallback.panel.activity.getResources().getDrawable(R.mipmap.vip);
        // Bounds must be set before setCompoundDrawables, which uses them as given, so the
        // drawable's own size is applied here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vipTextView.setCompoundDrawables(null,null,drawable,null);

        TextView contentTextView = this.expireCallback.panel.drawer.findViewById(R.id.vipUserTitle);
        contentTextView.setText("尊敬的VIP会员，您好！");

        TextView timeView = this.expireCallback.panel.drawer.findViewById(R.id.serviceExpireTextView);
        // serviceDeadline is read by Date as milliseconds since the epoch and is formatted as
        // yyyy-MM-dd in the default time zone.
        String deadline = new SimpleDateFormat("yyyy-MM-dd").format(new Date(expireTime.serviceDeadline));
        timeView.setText("服务至 " + deadline);
    }
}
