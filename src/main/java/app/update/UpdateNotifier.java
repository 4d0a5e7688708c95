/*
 * Builds and owns a low-priority, ongoing download notification: setup fills a NotificationCompat
 * builder with icons, progress bar and intents, setTitle and setText bound its strings, and
 * callers such as DownloadHandler post it through manager with id 1234. setup must run before the
 * other methods, since manager and builder are assigned only there. On Android O and later each
 * setup replaces the previous channel with a newly named one, tracked in static fields shared by
 * all instances.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class UpdateNotifier {
    private static final int NOTIFY_ID = 1234;

    /**
     * Static, so every instance sees the channel made by the latest setup and can delete it.
     */
    public static String lastChannelId = "UpdateNotification";
    public static String channelId = "UpdateNotification";
    public static String channelName = "Updater";
    public static int channelCount = 0;

    public NotificationManager manager;
    public NotificationCompat.Builder builder;
    public Context context;

    @SuppressLint("WrongConstant")
    public UpdateNotifier setup(
            final Context context, boolean withProgress, boolean killByNotificationClicked) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Delete the updateNotification channel to update channel status
            manager.deleteNotificationChannel(UpdateNotifier.lastChannelId);

            // Ids are built by appending to the previous id: the first setup gives
            // "UpdateNotification1", the second "UpdateNotification12", the third
            // "UpdateNotification123".
            channelCount++;
            channelId += channelCount;
            channelName += channelCount;
            UpdateNotifier.lastChannelId = channelId;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);

            // Vibration is turned off on the channel here and, for systems without channels, on
            // the builder below.
            channel.setVibrationPattern(new long[]{0});
            manager.createNotificationChannel(channel);
        }

        // Below O channelId keeps its initial value, and the compat builder ignores it there.
        this.builder = new NotificationCompat.Builder(context, channelId);
        this.builder.setSmallIcon(android.R.drawable.stat_sys_download);

        // 设置应用程序的图标作为通知图标
        Drawable iconDrawable = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                iconDrawable = packageInfo.applicationInfo.loadIcon(pm);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only a BitmapDrawable yields a bitmap here; any other drawable type leaves the
        // notification without a large icon.
        if (iconDrawable != null && iconDrawable instanceof BitmapDrawable) {
            Bitmap icon = ((BitmapDrawable) iconDrawable).getBitmap();
            // 旧系统上按通知大图标的最大尺寸缩放
            if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = context.getResources();
                int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                    // Keeps the aspect ratio: with limits of 64x64 and a 128x96 icon, scale =
                    // min(0.5, 0.667) = 0.5, giving 64x48. Math.max(1, ...) avoids dividing by a
                    // zero width or height.
                    double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                            (double) maxHeight / Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                            (int) Math.ceil(icon.getHeight() * scale), true);
                }
            }
            builder.setLargeIcon(icon);
        }

        builder.setAutoCancel(killByNotificationClicked); // 通知栏点击取消
        // An ongoing notification can't be swiped away, so notifyAndCancel or manager.cancel is
        // what removes it.
        builder.setOngoing(true); // 常驻通知栏

        if (withProgress) { // 显示进度条时设置
            builder.setProgress(100, 0, false);
        }
        builder.setWhen(System.currentTimeMillis());
        // The intent names no action or component.
        Intent intent = new Intent();
        // Request code 1 is shared by every setup, and FLAG_UPDATE_CURRENT makes later calls
        // update the same PendingIntent. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setFullScreenIntent(pendingIntent, false); // 非高优先级通知
        builder.setVisibility(Notification.VISIBILITY_PUBLIC); // 在有锁屏屏幕上显示通知
        builder.setContentIntent(pendingIntent); // 设置通知的点击事件
        builder.setVibrate(new long[]{0}); // no vibrate
        builder.setPriority(Notification.PRIORITY_LOW); // 低优先级
        return this;
    }

    /**
     * Posts the builder's current state once more, then removes the notification; any throwable,
     * including one raised when setup never ran, is swallowed.
     */
    public void notifyAndCancel() {
        try {
            manager.notify(NOTIFY_ID, builder.build());
            manager.cancel(NOTIFY_ID);
        } catch (Throwable e) {
            // ignore
        }
    }

    // 标题和正文最长保留 5120 个字符
    public void setTitle(String title) {
        // Null passes through unchanged; longer strings keep only their first 5120 characters.
        builder.setContentTitle(title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title);
    }

    public void setText(String text) {
        builder.setContentText(text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text);
    }
}
