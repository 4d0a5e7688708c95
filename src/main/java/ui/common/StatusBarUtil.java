/*
 * Draws the app content under a transparent status bar and puts a black strip of chosen opacity in
 * its place. It reuses a strip found by its fixed id or adds a new one to the content view.
 * Optionally it pushes a chosen view down by the status bar height.
 */
package ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talmeto.securityapp.R;

/**
 * Tools for Status Bar
 */
public class StatusBarUtil {
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;

    public StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status_bar_height dimension, so the height matches the device
        // in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTranslucentStatusBar(Activity activity, int statusBarAlpha, View fitView) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Layout-fullscreen lets content extend under the bar, and the light-status-bar flag
        // switches the bar icons to dark.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup contentView = (ViewGroup)activity.findViewById(android.R.id.content);
        // Looking up the strip by id keeps repeated calls from stacking several strips.
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }

            // statusBarAlpha is an alpha value from 0 to 255. For example, 112 gives black at
            // about 44 percent opacity.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // Add a view of status bar height that carries the translucent color
            View statusBarView = new View(activity);
            // -1 is MATCH_PARENT, so the strip spans the full width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, getStatusBarHeight(activity));
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
            statusBarView.setId(translucentViewId);
            contentView.addView(statusBarView);
        }
        if (fitView != null) {
            // Move the view below the status bar only once; the tag marks it as done
            int tag = -123;
            if (fitView.getTag(tag) == null || !(Boolean)fitView.getTag(tag)) {
                // The cast needs fitView's layout params to support margins. A top margin of 16
                // becomes 16 plus the bar height, for example 88 with a 72 px bar.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fitView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
                fitView.setTag(tag, true);
            }
        }
    }
}
