/*
 * Login screen: it takes a phone number, validates it, shows the loading view and asks the auth
 * object whether the number is registered, with LoginResponseCallback handling the reply. It
 * checks for app updates on creation and again on resume once more than an hour has passed. Each
 * check reuses one lazily built listener that toggles loading, posts result and failure tasks to
 * the UI thread, and installs the downloaded package, taking a detour through the unknown-sources
 * settings on Android O and later. A local broadcast receiver fills the phone field, and a hidden
 * five-tap gesture can open an address-setting route.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.auth.flow.LoginResponseCallback;
import app.route.Postcard;
import app.update.UpdateChecker;
import app.update.UpdateDialog;
import app.update.model.UpdateInfo;
import app.util.AppUtils;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.tencent.mmkv.MMKV;
import router.core.Router;
import ui.common.PermissionDialog;
import ui.common.StatusBarUtil;

import java.io.File;
import com.talmeto.securityapp.R;
import app.auth.flow.TaskRunnable;
import app.auth.flow.QueryFailureTask;

public class LoginActivity extends BasicActivity {
    /**
     * Assigned in onCreate; the receiver and onResume read it.
     */
    public EditText phoneInput = null;
    /**
     * 0 means no check has started yet, and onResume then skips the hourly recheck.
     */
    public long lastAuthTime = 0; // 上一次请求更新的时间
    /**
     * Built on the first checkForUpdate and reused; onActivityResult calls its onInstall again
     * after the settings detour.
     */
    public UpdateChecker.UpdateListener downloadCallback = null;
    /**
     * Holds the install intent while the user is in the unknown-sources settings; onActivityResult
     * uses it and then clears it.
     */
    public Intent pendingIntent = null;

    /**
     * Overwritten from manifest metadata in onCreate; while it stays 1, the hidden tap gesture
     * does nothing.
     */
    public int productType = 1;
    /**
     * Sliding window of the last five tap times from uptimeMillis, oldest at index 0.
     */
    public long[] tapTimes = new long[5];

    public class PhoneReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null){
                String phone = intent.getStringExtra("phone");
                EditText input = phoneInput;
                if(input!=null){
                    input.setText(phone);
                }
            }
        }
    }
    public PhoneReceiver receiver;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no item reaches the superclass handler.
        if(item.getItemId() == R.id.menu_user_password){
            // The typed text is passed as is, even if empty or invalid, for the next screen to
            // prefill.
            String phone = ((EditText)findViewById(R.id.editUserName)).getText().toString();
            Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/name_password_login");
            postcard.bundle.putString("phone", phone);
            postcard.navigate();
        }
        return true;
    }

    /**
     * A missing loading view is a no-op; GONE rather than INVISIBLE, so the hidden view takes no
     * layout space.
     */
    public void showLoading(boolean show) {
        View loading = findViewById(R.id.loading);
        if(loading != null){
            if(show){
                loading.setVisibility(View.VISIBLE);
            }else{
                loading.setVisibility(View.GONE);
            }
        }
    }

    public final void checkForUpdate(boolean force){
        // Stamped when the check starts, whatever its outcome, so the hourly interval in onResume
        // counts from the last attempt.
        lastAuthTime = SystemClock.elapsedRealtime();
        if(downloadCallback == null){
            downloadCallback = new UpdateCheckCallback() {
                @Override
                public void onStart() {
                    // Every UI change is posted with runOnUiThread, so the listener methods work
                    // from any thread.
                    runOnUiThread(()->{
                        showLoading(true);
                    });
                }

                @Override
                public void onResult(UpdateInfo info) {
                    runOnUiThread(()->{
                        showLoading(false);
                    });
                    // The listener itself (whose outer field is this activity) is handed to
                    // TaskRunnable along with the result, queued after the loading view is hidden.
                    runOnUiThread(new TaskRunnable(this, info));

                }

                @Override
                public void onMessage(String msg) {

                }

                // A failure only hides the loading view; unlike onException, it posts no
                // QueryFailureTask.
                @Override
                public void onFailure(String error) {
                    runOnUiThread(()->{
                        showLoading(false);
                    });
                }

                @Override
                public void onException(Exception ex) {
                    runOnUiThread(()->{
                        showLoading(false);
                    });
                    // Posts QueryFailureTask with 0 after hiding the loading view.
                    runOnUiThread(new QueryFailureTask(this, 0));
                }

                @Override
                public void onInstall(Intent installIntent,boolean isnew,  File apkFile) {
                    // Cases: below O, start the intent directly. On O and later with install
                    // permission, start the given intent, or rebuild one from the saved path.
                    // Without permission and isnew true, save the path, park the intent and open
                    // settings. Without permission and isnew false, do nothing.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (getPackageManager().canRequestPackageInstalls()) {
                            if (installIntent != null) {
                                startActivity(installIntent);
                            } else {
                                // Reads the path saved before the settings detour; an empty value
                                // means nothing was saved, and nothing is started.
                                String file = MMKV.defaultMMKV().getString("apk_flie", "");
                                if (!TextUtils.isEmpty(file)) {
                                    Intent intent = UpdateChecker.createInstallIntent(LoginActivity.this, new File(file));
                                    startActivity(intent);
                                }
                            }
                        } else if(isnew) {
                            // The "package:" URI aims the settings screen at this app's own entry.
                            Uri packageURI = Uri.parse(new StringBuilder("package:").append(getPackageName()).toString());
                            Intent permIntent =  new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            String path = apkFile.getPath();
                            // Persisted through MMKV so that a later call with a null intent can
                            // rebuild the install intent from the file.
                            MMKV.defaultMMKV().putString("apk_flie", path);
                            pendingIntent = installIntent;
                            // Request code 2000 is matched in onActivityResult, which retries the
                            // install.
                            startActivityForResult(permIntent, 2000);
                        }
                    }else{
                        startActivity(installIntent);
                    }
                }
            };
        }
        // Each call passes the same listener; force is false from both onCreate and onResume.
        UpdateChecker.INSTANCE.checkUpgrade(LoginActivity.this, force,  downloadCallback );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the settings screen retries with isnew false. If permission is
        // still missing, settings is not opened again, which avoids a loop; the File argument is
        // only read when isnew is true.
        if(requestCode==2000){
            if (downloadCallback != null){
                downloadCallback.onInstall(pendingIntent, false, new File("//"));
                // Cleared after the retry so a later onInstall does not start a stale intent.
                pendingIntent = null;
            }

        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupToolbar(findViewById(R.id.toolbar));
        setTitle("");
        StatusBarUtil.setTranslucentStatusBar(LoginActivity.this, 0, findViewById(R.id.view_need_offset));
        TextView user_pwd_login = (TextView)findViewById(R.id.btn_namw_pwd_login);
        user_pwd_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) findViewById(R.id.editUserName);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getSystemService may return null, so the keyboard is hidden only when the
                // manager exists.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // phoneInput and editText are both R.id.editUserName, so the checked and the sent
                // text are the same.
                boolean phoneValid =  AppUtils.isValidPhoneNumber(phoneInput.getText().toString());
                // An invalid number only shows a toast; no request is sent and loading stays
                // hidden.
                if(!phoneValid) {
                    Toast.makeText(LoginActivity.this, "手机号输入错误，请检查", Toast.LENGTH_LONG).show();
                }
                if(phoneValid){
                    String phone = editText.getText().toString();
                    showLoading(true);
                    // Sends the typed number with the fixed first argument 86; the reply goes to
                    // LoginResponseCallback, which gets this activity and the phone.
                    App.Inst().getAuth().checkPhoneRegister(86, phone, new LoginResponseCallback(LoginActivity.this, phone));
                }
            }
        });
        phoneInput = (EditText) findViewById(R.id.editUserName);
        this.receiver = new PhoneReceiver();
        // 注册本地广播，接收回传的手机号
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        PhoneReceiver receiver = this.receiver;
        // Registered through LocalBroadcastManager, so only broadcasts with this action inside
        // this app's process reach the receiver.
        IntentFilter filter = new IntentFilter("com.namepwd.back");
        broadcaster.registerReceiver(receiver, filter);

        try {
            productType = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getInt("productTypeMetadataKey");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, productType keeps its default of 1.
            e.printStackTrace();
        }
        // The first check is not forced; it also sets lastAuthTime, which starts the hourly
        // recheck window.
        checkForUpdate(false);
        findViewById(R.id.testUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3秒内连续点击5次进入地址设置页
                if(productType != 1){
                    // Shift left, dropping the oldest tap, then store now. Example: taps at 1000,
                    // 1500, 2000, 2500 and 3000 ms leave index 0 at 1000, which is at least 3000 -
                    // 3000 = 0, so the route opens. Further quick taps open it again.
                    System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length -1);
                    tapTimes[tapTimes.length-1] = SystemClock.uptimeMillis();
                    if(tapTimes[0] >= (SystemClock.uptimeMillis()-3000)) {
                        Router.getInstance().createPostcard("/qaxapp/ui/setUrl").navigate();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the local broadcast manager would
        // keep the receiver and this activity alive.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.phone_number_activity_menu, menu);
        return true;
    }


    @Override public void onResume() {
        // Moves the cursor to the end of any prefilled or broadcast-filled number each time the
        // screen returns.
        phoneInput.setSelection(phoneInput.getText().length());
        super.onResume();
        long nowTime = SystemClock.elapsedRealtime();
        // Example: lastAuthTime 1,000,000 and now 4,700,000 differ by 3,700,000 ms, more than the
        // 3,600,000 ms hour, so a new check runs. lastAuthTime 0 skips the check.
        if (lastAuthTime > 0 && nowTime > lastAuthTime && nowTime - lastAuthTime > 3600000L){
                checkForUpdate( false );
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            // 非横屏时固定为竖屏
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a result other than 0 (PERMISSION_GRANTED) means storage
        // was not granted.
        if (1 == requestCode){
            int res = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (res != 0) {
                PermissionDialog dialog = new PermissionDialog(LoginActivity.this, "需要授权存储空间权限，用于检查新版本。",  new PermissionDialog.ClickListener() {
                    @Override
                    public void onSettingClick(View v) {
                        // Opens this app's details page in system settings so the user can grant
                        // the permission manually.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData( Uri.fromParts("package",getPackageName(),null) );
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onIgnoreClick(View v) {
                        String TAG = "TAG";
                        Log.d(TAG, "拒绝流程");
                    }
                });
                dialog.show();
            } else {
                // Once granted, the download resumes only if UpdateChecker already holds a dialog;
                // otherwise nothing happens.
                UpdateDialog dialog = UpdateChecker.INSTANCE.dialog;
                if (dialog != null){
                    String TAG = UpdateDialog.TAG;
                    Log.d(TAG, "download");
                    dialog.startDownload();
                }
            }
        }
    }

    /** The update check's callback; TaskRunnable and QueryFailureTask reach this screen through outer. */
    public abstract class UpdateCheckCallback implements UpdateChecker.UpdateListener {
        /**
         * Bound when the listener is built; since downloadCallback lives as long as the activity,
         * this is always the activity that started the check.
         */
        public final LoginActivity outer = LoginActivity.this;
    }
}
