/*
 * Shows an update prompt and, once the user accepts, downloads the APK over HTTPS, checks its MD5
 * against UpdateInfo and offers it for install. onCreate binds the views and creates the
 * DownloadHandler. The OkHttp callback runs off the main thread and reports start, progress,
 * failure, verification failure and readiness only by posting MSG_* codes to that handler. Each
 * send is skipped once cancelUpdate has cleared the handler. Clicking update checks the storage
 * permission before startDownload, and clicking ignore records the version and closes the dialog.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import util.CommonUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talmeto.securityapp.base.ui.view.LimitScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.update.model.UpdateInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import util.FileHashUtil;
import util.Prefs;

import app.stats.AnalyticsHelper;
import com.talmeto.securityapp.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = UpdateDialog.class.getSimpleName();

    static {
        new HashMap<>();
    }

    /**
     * Codes placed in Message.what by the download callback and delivered to the handler.
     */
    public static int MSG_PROGRESS = 1001;
    public static int MSG_VERIFY_FAILED = 1002;
    public static int MSG_DOWNLOAD_FAILED = 1003;
    public static int MSG_INSTALL_READY = 1004;
    public static int MSG_DOWNLOAD_START = 1005;
    /**
     * Requested together from onClick when write permission is not granted.
     */
    public static String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public View ignoreButton;
    public View ignorePanel;
    public TextView updateButton;
    public Activity activity;
    public TextView contentView;
    public TextView titleView;
    public UpdateInfo updateInfo;
    public UpdateChecker.UpdateListener listener;
    public UpdateNotifier notifier;
    /**
     * True from just before the request until a failure, or until the body has been fully written
     * and closed.
     */
    public boolean downloading;
    public LimitScrollView scrollView;
    /**
     * The last whole percentage posted; a progress message goes out only when this value changes.
     */
    public long lastProgress = 0L;
    /**
     * Created in onCreate and cleared by cancelUpdate; while it is null, every message from the
     * download callback is dropped.
     */
    public Handler handler = null;

    public UpdateDialog(Activity activity, UpdateInfo updateInfo, UpdateChecker.UpdateListener listener) {
        super(activity, R.style.common_dialog);
        this.activity = activity;
        this.updateInfo = updateInfo;
        this.listener = listener;
    }

    /**
     * Queued messages are removed and the handler is nulled before dismissing, so a download still
     * running can no longer post to this dialog.
     */
    public final void cancelUpdate() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        super.dismiss();
    }

    /**
     * Replaces any earlier notification with one that opens the install intent when tapped. The
     * fixed id 1234 means a repeat call replaces the old notification rather than adding another,
     * and FLAG_IMMUTABLE stops other apps from filling in the intent.
     */
    public final void showInstallNotification(Context context, File file) {
        if (notifier != null) {
            notifier.notifyAndCancel();
        }
        notifier = new UpdateNotifier().setup(context, false, true);
        notifier.setTitle(context.getString(StringRes.app_name));
        Intent installIntent = UpdateChecker.createInstallIntent(activity, file);
        notifier.builder.setContentIntent(PendingIntent.getActivity(notifier.context, 1, installIntent, PendingIntent.FLAG_IMMUTABLE));
        notifier.setText("下载完成，点击安装");
        notifier.manager.notify(1234, notifier.builder.build());
    }

    /**
     * Hashes the file in 2 KB chunks and compares the hex digest with expectedMd5, ignoring case,
     * so "AB12" matches "ab12". A missing file, an exception while reading, or an empty digest or
     * expected value all give false.
     */
    public final boolean checkFileMd5(File file, String expectedMd5) {
        String fileMd5 = null;
        if (file.exists()) {
            try {
                InputStream fileInputStream = new FileInputStream(file);
                try {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[2048];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read != -1) {
                            instance.update(buffer, 0, read);
                        } else {
                            String digest = FileHashUtil.toHexString(instance.digest());
                            CommonUtils.closeQuietly(fileInputStream);
                            fileMd5 = digest;
                            break;
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.closeQuietly(fileInputStream);
                } catch (Throwable throwable) {
                    CommonUtils.closeQuietly(fileInputStream);
                    throw throwable;
                }
            } catch (Exception ignored) {
            }
        }
        return !TextUtils.isEmpty(fileMd5) && !TextUtils.isEmpty(expectedMd5) && fileMd5.toLowerCase().equals(expectedMd5.toLowerCase());
    }

    /**
     * Records the chosen version, swaps the buttons for the progress view and tells the listener
     * through onFailure before any network work. With fileSize 0, a file already at the version's
     * APK path whose hash matches is installed straight away; one that does not match is deleted.
     * Otherwise an asynchronous download is started.
     */
    public final void startDownload() {
        AnalyticsHelper.getInstance().trackEvent(activity, "update_android", "update_android");
        findViewById(R.id.button_panel).setVisibility(View.GONE);
        findViewById(R.id.update_progress).setVisibility(View.VISIBLE);
        Prefs.putString("click_version", updateInfo.versionName);
        listener.onFailure(updateInfo.versionName);
        String apkPath = UpdateChecker.getApkPath(getContext(), updateInfo.versionName);
        final File apkFile = new File(apkPath);
        final long fileSize = updateInfo.fileSize;
        // Only a zero fileSize leads to checking and reusing a cached file.
        if (0 == updateInfo.fileSize) {
            if (checkFileMd5(apkFile, updateInfo.md5)) {
                cancelUpdate();
                Intent createInstallIntent = UpdateChecker.createInstallIntent(activity, apkFile);
                listener.onInstall(createInstallIntent, true, apkFile);
                showInstallNotification(getContext(), apkFile);
                return;
            }
            apkFile.delete();
        }
        downloading = true;
        // 当时不强制更新的时候隐藏dialog
        if (!this.updateInfo.isForce) {
            hide();
        }
        notifier = new UpdateNotifier();
        notifier.setup(getContext(), true, false);
        notifier.setTitle(getContext().getString(StringRes.app_name));
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        SSLSocketFactory socketFactory;
        try {
            // The socket factory trusts exactly what SystemTrustManager accepts; any failure while
            // building it ends in RuntimeException.
            SSLContext instance = SSLContext.getInstance("SSL");
            instance.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
            socketFactory = instance.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Objects.requireNonNull(socketFactory, "sslSocketFactory == null");
        build.sslSocketFactory(socketFactory, new SystemTrustManager());
        // HostnameFilter adds the excluded-host check on top of the default verification.
        build.hostnameVerifier(new HostnameFilter());
        OkHttpClient client = build.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(updateInfo.downloadUrl);
        // enqueue runs these callbacks on OkHttp's worker threads, which is why results reach the
        // dialog only through the handler.
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloading = false;
                Message message = new Message();
                message.what = MSG_DOWNLOAD_FAILED;
                if (handler != null) handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    Message message = new Message();
                    message.what = MSG_DOWNLOAD_START;
                    if (handler != null) handler.sendMessage(message);
                    InputStream byteStream = response.body().byteStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                    byte[] buffer = new byte[2048];
                    try {
                        while (true) {
                            int read = byteStream.read(buffer);
                            if (-1 != read) {
                                long total = updateInfo.fileSize;
                                // The length is read before this chunk is written, so the
                                // percentage trails one chunk behind the data.
                                long length = apkFile.length();
                                fileOutputStream.write(buffer, 0, read);
                                // Integer percent of fileSize: with 10,000 expected and 5,000
                                // bytes on disk it is 50. A zero fileSize keeps it at 0, and the
                                // end-of-stream branch then posts 100.
                                long progress = total == 0 ? 0 : (length * 100) / total;
                                if (lastProgress != progress) {
                                    lastProgress = progress;
                                    Message message2 = new Message();
                                    message2.what = MSG_PROGRESS;
                                    message2.arg1 = (int) progress;
                                    if (handler != null) handler.sendMessage(message2);
                                }
                            } else {
                                // At end of stream 100 is always posted. The file is flushed and
                                // closed before hashing so that every byte is counted, and the
                                // hash then decides between install-ready and verify-failed.
                                Message message3 = new Message();
                                message3.what = MSG_PROGRESS;
                                message3.arg1 = 100;
                                if (handler != null) handler.sendMessage(message3);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                byteStream.close();
                                downloading = false;
                                if (checkFileMd5(apkFile, updateInfo.md5)) {
                                    Message message4 = new Message();
                                    message4.what = MSG_INSTALL_READY;
                                    if (handler != null) handler.sendMessage(message4);
                                    Intent createInstallIntent = UpdateChecker.createInstallIntent(activity, apkFile);
                                    listener.onInstall(createInstallIntent, true, apkFile);
                                    showInstallNotification(getContext(), apkFile);
                                    return;
                                }
                                Message message5 = new Message();
                                message5.what = MSG_VERIFY_FAILED;
                                if (handler != null) handler.sendMessage(message5);
                                return;
                            }
                        }
                    } catch (IOException e) {
                        // A read or write that fails midway ends the download as failed.
                        CommonUtils.closeQuietly(fileOutputStream);
                        CommonUtils.closeQuietly(byteStream);
                        // Routing through onFailure clears downloading and posts
                        // MSG_DOWNLOAD_FAILED, the same as for a network error.
                        onFailure(call, e);
                    }
                } else {
                    Message message6 = new Message();
                    message6.what = MSG_DOWNLOAD_FAILED;
                    downloading = false;
                    if (handler != null) handler.sendMessage(message6);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // If the permission check throws, this stays true and the download proceeds.
        boolean has_permission = true;
        if (v == updateButton) {
            try {
                if (ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(activity, storagePermissions, 1);
                    has_permission = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without permission the dialog only requests it and closes; the download does not
            // start.
            if (!has_permission) {
                super.dismiss();
            } else {
                startDownload();
            }
        } else if (v == ignoreButton) {
            // Ignoring writes click_version, the same key startDownload writes, then notifies the
            // listener before closing.
            Prefs.putString("click_version", updateInfo.versionName);
            listener.onMessage(updateInfo.versionName);
            cancelUpdate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);
        scrollView = ((LimitScrollView) findViewById(R.id.limitScrollView));
        ignoreButton = findViewById(R.id.ignore);
        updateButton = ((TextView) findViewById(R.id.update));
        contentView = ((TextView) findViewById(R.id.content));
        ignorePanel = findViewById(R.id.ignore_panel);
        titleView = ((TextView) findViewById(R.id.title_tips));
        // Caps the notes area at 195 dp converted to pixels and rounded. At density 2.0 this is
        // (int)(390 + 0.5) = 390.
        scrollView.setLimitingHeight((int) (getContext().getResources().getDisplayMetrics().density * 195.0f + 0.5f));
        // A forced update hides the ignore panel, so updating is the only choice offered.
        if (updateInfo.isForce) {
            ignorePanel.setVisibility(View.GONE);
        } else {
            ignorePanel.setVisibility(View.VISIBLE);
        }
        ignoreButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        contentView.setText(updateInfo.content);
        titleView.setText(updateInfo.versionName + " 更新内容:");
        // Created only if absent, so a handler that still exists is kept.
        if (handler == null) {
            handler = new DownloadHandler(this);
        }
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // 强制更新时按返回键关闭对话框并通知监听器
                if (keyCode == KeyEvent.KEYCODE_BACK && updateInfo.isForce) {
                    cancelUpdate();
                    listener.onStart();
                }
                // Returning false leaves the key for the dialog's default handling.
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

}
