package com.talmeto.securityapp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import auth.LoginInfo;
import app.util.Prefs;

import com.talmeto.securityapp.rustwrapper.App;

import i.h_2;

public class SplashScreenActivity extends h_2 {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Until the stored agreement version equals this constant, every launch goes to the
        // agreement screen instead of login or main; changing it shows the agreement again to
        // every user.
        final String newAgreementVersion = "2022.01.23.01";
        String currentAgreementVersion = Prefs.getString("init_new_agreement", "");
        boolean isFirst = !currentAgreementVersion.equals(newAgreementVersion);
        if (isFirst) {
            y1.a_2.b().a("/qaxapp/ui/agreement").b();
            finish();
        } else {
            // The 300 ms delay keeps the splash visible before the login check; both branches
            // finish() so the splash leaves the back stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.Inst().getAuth().loadLoginInfo();
                    LoginInfo info = App.Inst().getAuth().loginInfo;
                    // Logged in means a loaded login record with a non-empty userId.
                    boolean logged = info != null && !TextUtils.isEmpty(info.userId);
                    if (logged) {
                        y1.a_2.b().a("/qaxapp/ui/main").b();
                    } else {
                        y1.a_2.b().a("/qaxauth/ui/login").b();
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
