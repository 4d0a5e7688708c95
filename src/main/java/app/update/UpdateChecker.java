/*
 * Holds the app's update-check state: checkUpgrade posts the current version, phone number and
 * bundle id to /auth/check_upgrade, turns a positive reply into an UpdateInfo, records version
 * markers in Prefs and hands the result to the listener. showDialog then shows or reuses one
 * UpdateDialog, getApkPath gives the package location, and createInstallIntent builds the intent
 * that opens the downloaded package. The dialog and checking fields are shared by every caller
 * through INSTANCE.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import util.CommonUtils;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import auth.LoginInfo;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import app.update.model.UpdateInfo;

import util.AppUtil;
import util.Prefs;

public class UpdateChecker {
    public static final UpdateChecker INSTANCE = new UpdateChecker();
    /**
     * Kept between calls so a download running behind a dismissed dialog can be shown again
     * instead of started anew.
     */
    public UpdateDialog dialog;
    /**
     * Set while a request is in flight and cleared in the callback or when sending throws, so
     * overlapping calls return without sending a second request.
     */
    public boolean checking;

    public void showDialog(Activity activity, UpdateInfo info, UpdateListener l) {
        if (dialog != null && !dialog.isShowing()) {
            // if dialog is not showing,
            // mean that dialog has been dismissed.
            if (!dialog.downloading) {
                // if dialog is not downloading in background,
                // mean that no need to keep dialog.
                dialog = null;
            }
        }

        // When an existing dialog is reused, the info and listener passed to this call are not
        // applied to it.
        if (dialog == null) {
            // create a new dialog
            dialog = new UpdateDialog(activity, info, l);
        }

        // show dialog if activity is still active
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Not a pure lookup: each call passes the updateCache directory under the app's files dir to
     * CommonUtils.deleteFile and then recreates it. For "2.3.0" the result is
     * <filesDir>/updateCache/2.3.0.apk.
     */
    public static String getApkPath(Context context, String versionCode) {
        StringBuilder builder = new StringBuilder();

        String path = context.getFilesDir().getPath();
        String dir = path + File.separator + "updateCache";
        File targetDir = new File(dir);
        if (targetDir.exists()) {
            // 删除已下载的包目录
            CommonUtils.deleteFile(targetDir.getPath());
        }
        targetDir.mkdirs();

        builder.append(dir + File.separator);
        builder.append(versionCode).append('.').append("apk");

        return builder.toString();
    }

    public static Intent createInstallIntent(Activity activity, File file) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.talmeto.securityapp" + ".fileProvider", file);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");

        return installIntent;
    }

    public synchronized void checkUpgrade(final Context context, boolean enforce,
                                          final UpdateListener listener) {
        // With enforce the caller gets visible feedback: a running download ends the call at once,
        // otherwise a toast announces the check before the usual request.
        if (enforce) {
            if (dialog != null && dialog.downloading) {
                Toast.makeText(context, "正在下载中...", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(context, "正在检查新版本", Toast.LENGTH_LONG).show();
            }
        }
        if (checking) {
            return;
        }
        checking = true;

        // Without a logged-in user the phone field is sent as an empty string.
        LoginInfo loginInfo = App.Inst().getAuth().currentUser;
        String phoneNumber = "";
        if (loginInfo != null) {
            phoneNumber = loginInfo.phoneNumber;
        }

        JSONObject req = new JSONObject();
        try {
            req.put("platform", "lannolor.android");
            req.put("phone", phoneNumber);
            req.put("bundleId", "com.talmeto.securityapp");
            String appVer = AppUtil.getVersionName(context);
            req.put("version", appVer);
            req.put("lang", "zh_CN");
            String request = AppUtils.toUnescapedJson(req);
            App.Inst().BasicApi().invokeCallAsync("/auth/check_upgrade", request, new ResponseCallback() {
                @Override
                public void onResponse(Response response) {
                    checking = false;
                    UpdateInfo info = null;
                    // A response that is not ok, a missing needUpgrade key, or needUpgrade false
                    // all leave info null and are handled as no update.
                    if (response.isOk()) {
                        Map<String, Object> content = response.contentMap;
                        if (content != null && content.containsKey("needUpgrade")) {
                            boolean hasUpdate = (boolean) content.get("needUpgrade");
                            if (hasUpdate) {
                                Map<String, Object> appInfo = (Map)content.get("info");
                                boolean force = (boolean)appInfo.get("isForce");
                                String upgradeVersion = (String)appInfo.get("version");
                                String checkSum = (String)appInfo.get("packageMD5");
                                String downloadUrl = (String)appInfo.get("packageURL");
                                String desc = (String)appInfo.get("content");
                                // fileSize arrives as a string, is parsed as an int and widened,
                                // so "5242880" becomes 5242880L.
                                long fileSize = Integer.parseInt((String)appInfo.get("fileSize"));
                                info = new UpdateInfo(true, force,
                                        upgradeVersion, checkSum, downloadUrl, desc, fileSize);
                            }
                        }
                    }

                    // On an update new_version holds its version, and fore_update_version holds it
                    // only when forced. Otherwise the previous new_version moves to
                    // red_dot_version and both records are cleared: new_version "2.3.0" followed
                    // by a no-update result leaves red_dot_version "2.3.0" and new_version "".
                    if (info != null) {
                        // 更新最新版本记录
                        Prefs.putString("new_version", info.versionName);

                        if (info.isForce) {
                            // 强制更新时记录强制更新版本
                            Prefs.putString("fore_update_version", info.versionName);
                        } else {
                            // 非强制更新时清空强制更新版本记录
                            Prefs.putString("fore_update_version", "");
                        }
                    } else {
                        // 非更新状态的处理
                        Prefs.putString("red_dot_version", Prefs.getString("new_version", ""));
                        // 清空最新版本记录
                        Prefs.putString("new_version", "");
                        // 清空强制更新版本记录
                        Prefs.putString("fore_update_version", "");
                    }

                    // Receives null whenever no update was found or the request did not succeed.
                    listener.onResult(info);
                }
            });
        } catch (Exception e) {
            // Reached when building or sending the request throws; checking is reset so a later
            // call can try again.
            checking = false;
            listener.onException(e);
        }
    }

    /**
     * Callbacks for the checker and its dialog; within this class only onResult and onException
     * are called.
     */
    public interface UpdateListener {
        void onResult(UpdateInfo info);

        void onInstall(Intent installIntent, boolean force, File file);

        void onStart();

        void onMessage(String message);

        void onFailure(String message);

        void onException(Exception e);
    }
}
