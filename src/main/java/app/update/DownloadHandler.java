/*
 * Turns download-status messages posted by UpdateDialog into changes on that dialog and, when the
 * dialog has a notifier, into updates of its notification. Each message code selects one branch:
 * progress text, verify or download failure (hide progress, show the button panel, cancel the
 * notification), install ready, and download start.
 */
package app.update;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;
import com.talmeto.securityapp.R;

public class DownloadHandler extends Handler {
    public final UpdateDialog dialog;

    public DownloadHandler(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    // 下载进度更新
    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        // Looked up once and reused by the progress and both failure branches.
        TextView progressView = dialog.findViewById(R.id.update_progress);

        if (msg.what == UpdateDialog.MSG_PROGRESS) {
            // arg1 carries the percentage; for arg1 = 42 both the dialog and the notification read
            // "正在下载...42%".
            String progress = "正在下载..." + msg.arg1 + "%";
            progressView.setText(progress);
            if (dialog.notifier != null) {
                dialog.notifier.setText(progress);
                NotificationCompat.Builder builder = dialog.notifier.builder;
                builder.setProgress(100, msg.arg1, false);
                // Id 1234 equals UpdateNotifier.NOTIFY_ID, so a later notifyAndCancel removes this
                // same notification.
                dialog.notifier.manager.notify(1234, builder.build());
            }
        } else if (msg.what == UpdateDialog.MSG_VERIFY_FAILED) {
            Toast.makeText(dialog.getContext(), "安装包校验错误，请重新下载", 1).show();
            dialog.findViewById(R.id.update_progress).setVisibility(View.GONE);
            dialog.findViewById(R.id.button_panel).setVisibility(View.VISIBLE);
            progressView.setText("");

            // 校验错误删除已下载包
            String filePath = UpdateChecker.getApkPath(dialog.getContext(), dialog.updateInfo.versionName);
            // getApkPath also hands the updateCache directory to CommonUtils.deleteFile and
            // recreates it before returning this path, so the existence check covers a file that
            // is already gone.
            File apkFile = new File(filePath);
            if (apkFile.exists()) {
                apkFile.delete();
            }

            // 校验错误取消通知
            if (dialog.notifier != null) {
                dialog.notifier.notifyAndCancel();
            }
        } else if (msg.what == UpdateDialog.MSG_DOWNLOAD_FAILED) {
            Toast.makeText(dialog.getContext(), "安装包下载失败，请重新下载", 1).show();
            dialog.findViewById(R.id.update_progress).setVisibility(View.GONE);
            dialog.findViewById(R.id.button_panel).setVisibility(View.VISIBLE);
            progressView.setText("");

            // 下载错误取消通知
            if (dialog.notifier != null) {
                dialog.notifier.notifyAndCancel();
            }
        } else if (msg.what == UpdateDialog.MSG_INSTALL_READY) {
            // 强制更新状态下
            // 使"取消"和"下载"按钮可用
            if (dialog.updateInfo.isForce) {
                // Non-forced updates leave the UI unchanged here; only a forced update brings the
                // buttons back so the user can act on the finished package.
                dialog.findViewById(R.id.button_panel).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.update_progress).setVisibility(View.GONE);
            }
        } else if (msg.what == UpdateDialog.MSG_DOWNLOAD_START) {
            if (!dialog.updateInfo.isForce) { // 非强制更新状态下
                // Dismissing does not stop the download; UpdateChecker.showDialog keeps a
                // dismissed dialog while its downloading flag is set. Toast durations 1 and 0 are
                // LENGTH_LONG and LENGTH_SHORT.
                dialog.dismiss();
                Toast.makeText(dialog.getContext(), "正在下载中...", 0).show();
            }
        }
    }
}
