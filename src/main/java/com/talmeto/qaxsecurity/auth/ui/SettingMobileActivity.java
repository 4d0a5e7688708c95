/*
 * Hosts the phone login fragment for settings. On first creation it commits a new
 * PhoneLoginFragment. After recreation the fragment manager restores the fragment by itself, so
 * the activity only looks it up by tag and logs it instead of adding a second copy.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.auth.flow.PhoneLoginFragment;


import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.R;

/**
 * Hosts a PhoneLoginFragment in R.id.frame under the tag "fragment1".
 */
public class SettingMobileActivity extends BasicActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_no_fits);
        if (savedInstanceState != null) {
            PhoneLoginFragment visibleFragment = (PhoneLoginFragment) getSupportFragmentManager().findFragmentByTag("fragment1");
            Log.e("savedInstanceState", visibleFragment.toString());
        } else {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            PhoneLoginFragment fragment1 = new PhoneLoginFragment();
            // The tag must match the lookup in the restore branch above.
            ft.replace(R.id.frame, fragment1, "fragment1");
            ft.commit();
        }
    }

}
