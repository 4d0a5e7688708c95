/*
 * Decides the first screen. Users whose stored agreement version differs from the current one go
 * to the agreement page. Everyone else goes, after a short delay, to the main page if a restored
 * login carries a user id, or to the login page otherwise. The splash calls finish in both
 * branches.
 */
package com.talmeto.securityapp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import auth.LoginInfo;
import util.Prefs;

import com.talmeto.securityapp.rustwrapper.App;

import androidx.appcompat.app.AppCompatActivity;
import router.core.Router;

public class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String newAgreementVersion = "2022.01.23.01";
        String currentAgreementVersion = Prefs.getString("init_new_agreement", "");
        // A missing preference returns the empty default, which never equals the non-empty
        // constant, so a fresh install also counts as first run.
        boolean isFirst = !currentAgreementVersion.equals(newAgreementVersion);
        if (isFirst) {
            Router.getInstance().createPostcard("/qaxapp/ui/agreement").navigate();
            finish();
        } else {
            // The Handler is created on the main thread in onCreate, so the Runnable runs on the
            // main thread 300 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.Inst().getAuth().restoreLogin();
                    LoginInfo info = App.Inst().getAuth().currentUser;
                    boolean logged = info != null && !TextUtils.isEmpty(info.userId);
                    if (logged) {
                        Router.getInstance().createPostcard("/qaxapp/ui/main").navigate();
                    } else {
                        Router.getInstance().createPostcard("/qaxauth/ui/login").navigate();
                    }
                    finish();
                }
            }, 300);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
