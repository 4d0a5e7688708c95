/*
 * Screen for changing the account password. onCreate binds the old and new password fields and
 * gives each eye icon and the submit button a listener object built with this activity. The public
 * visibility flags and EditText fields are the state exposed to those listeners, and showLoading
 * lets them show or hide the spinner.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import ui.common.StatusBarUtil;

import app.auth.flow.NewPasswordToggleListener;
import app.auth.flow.OldPasswordToggleListener;
import app.auth.flow.SubmitPasswordChangeListener;


import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.R;

public class SettingPasswordActivity extends BasicActivity {
    /**
     * Both fields start masked, so each flag starts false.
     */
    public boolean newPasswordVisible = false;
    public boolean oldPasswordVisible = false;
    public EditText newPasswordInput;
    public EditText oldPasswordInput;


    /**
     * A missing loading view is ignored; GONE also removes the bar from the layout.
     */
    public void showLoading(boolean show) {
        View bar = findViewById(R.id.loading);
        if (bar != null) {
            if (show) {
                bar.setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_password);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        StatusBarUtil.setTranslucentStatusBar(this, 0, findViewById(R.id.view_need_offset));

        newPasswordInput = findViewById(R.id.editNewPassword);
        oldPasswordInput = findViewById(R.id.editOldPassword);
        findViewById(R.id.newEyeImageView).setOnClickListener(new NewPasswordToggleListener(this));
        findViewById(R.id.oldImageView).setOnClickListener(new OldPasswordToggleListener(this));
        // The submit view reuses the id btn_smscode_login from the layout.
        findViewById(R.id.btn_smscode_login).setOnClickListener(new SubmitPasswordChangeListener(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow closes this screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
