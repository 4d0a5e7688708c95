/*
 * Menu screen offering two ways to set a new password: mobile verification or the current
 * password. Both choices open their route for a result with request code 50021. When that request
 * comes back with RESULT_OK, this screen finishes, so a successful change skips past it on return.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import util.CommonUtils;

import com.talmeto.securityapp.base.ui.BasicActivity;
import app.route.Postcard;
import router.core.Router;
import com.talmeto.securityapp.R;

public class AuthenticationActivity extends BasicActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        setupToolbar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.authentication));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled result, leave this screen open.
        if(requestCode == 50021 && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void onBtClick(View view) {
        if(view.getId() == R.id.ly_auth_mobile){
            // Only the mobile path depends on CommonUtils.isNetworkConnected(this); the password path opens without it.
            if(!CommonUtils.isNetworkConnected(this)){
                Toast.makeText(this, getString(R.string.unavailable_tip), Toast.LENGTH_LONG).show();
                return;
            }
            Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/mobile_new_password");
            // The request code must match the 50021 check in onActivityResult, or a success would
            // not close this screen.
            postcard.navigate(this, 50021);
        }else if(view.getId() == R.id.ly_auth_password){
            Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/setting_new_password");
            postcard.navigate(this, 50021);
        }
    }
}
