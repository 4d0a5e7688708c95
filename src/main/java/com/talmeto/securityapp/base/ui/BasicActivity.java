/*
 * Base activity that styles the status bar, keeps screens in portrait unless landscape was
 * requested, and offers toolbar helpers. Subclasses call setupToolbar with their toolbar after
 * setContentView, then setToolbarTitle to place a centered bold title inside that toolbar.
 */
package com.talmeto.securityapp.base.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.stats.DrawableRes;
import com.talmeto.securityapp.R;

public class BasicActivity extends AppCompatActivity {
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int statusColor = 0xfff7f8fc;
        Window window = getWindow();
        // Lays content out under the status bar and requests dark status bar icons; the bar gets
        // the fixed ARGB color set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(statusColor);

    }


    @Override
    public void onResume() {
        // Only an exact landscape request survives. Every other orientation, including
        // unspecified, is replaced with portrait each time the activity resumes.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    public void setToolbarTitle(String title) {
        // The title view is built once; later calls only change its text.
        if (titleView != null) {
            titleView.setText(title);
            return;
        }

        // 为了title居中显示
        setTitle("");

        titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(Color.rgb(0,0,0));
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setFakeBoldText(true);
        // WRAP_CONTENT with center gravity lets the toolbar place this custom view in its middle.
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        titleView.setLayoutParams(lp);
        // Needs a view with R.id.toolbar in the current layout, so call this after
        // setContentView.
        Toolbar tb = findViewById(R.id.toolbar);
        tb.addView(titleView);
    }

    public void setupToolbar(Toolbar toolbar) {
        // A null toolbar is skipped, so getSupportActionBar below is reached only after an action
        // bar has been set.
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(0xFF686868);
            toolbar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            getSupportActionBar().setHomeAsUpIndicator(DrawableRes.ic_bar_back);
        }

    }

}
