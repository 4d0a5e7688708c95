/*
 * Opens the device control menu as a new popup on each click, sized to cover the whole window
 * including the status and navigation bars. It shows the computer name from the fragment's device
 * info. It gives the empty gap and each action (power off, lock, restart, sleep) its own listener,
 * and each listener gets the screen and this popup.
 */
package app.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.device.DeviceInfo;

import java.lang.reflect.Method;
import com.talmeto.securityapp.R;

public class DeviceMenuClickListener implements View.OnClickListener {

    public final MainScreen page;
    public DeviceMenuClickListener(MainScreen _page) {
        page = _page;
    }

    @Override
    public void onClick(View v) {
//-------------- 设备菜单 开始 ---------------

        // 构建一个popupwindow的布局
        @SuppressLint("InflateParams")
        View popupView = page.deviceFragment.getLayoutInflater().inflate(R.layout.device_control_menu, null, false);

        // 获取屏幕、状态栏和操作栏的高度
        int deviceControlPanelHeight = page.deviceFragment.getResources().getDisplayMetrics().heightPixels;
        
        Context context = page.activity;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height comes from the platform's own dimension resource, looked up by
        // name.
        int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

        Activity activity = page.activity;
        int screenHeight = 0 ;
        int bottomNvaigationBarHeight = 0 ;
        int[] heightStatusEcetricBottomBar = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            heightStatusEcetricBottomBar[0] = dm.widthPixels ;
            heightStatusEcetricBottomBar[1] = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenHeight = heightStatusEcetricBottomBar[1];

        DisplayMetrics dm0 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm0);
        // getMetrics leaves out the navigation bar while getRealMetrics includes it, so the
        // difference is the bar height: a real height of 2400 minus a usable height of 2270 gives
        // 130.
        bottomNvaigationBarHeight = screenHeight - dm0.heightPixels ;

        // 构建一个popupwindow
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                deviceControlPanelHeight + statusBarHeight + bottomNvaigationBarHeight
        );

        // The popup height adds the usable height and both bar heights, for example 2270 + 80 +
        // 130 = 2480. Being focusable with outside touches enabled lets a touch outside the popup
        // or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Clipping is turned off so the popup can extend past the screen bounds, which its
        // bar-inclusive height needs.
        popupWindow.setClippingEnabled(false);
        // This replaces the MATCH_PARENT width given at construction with the fragment view's
        // current width.
        popupWindow.setWidth(page.deviceFragment.getView().getWidth());
        popupWindow.showAtLocation(
                activity.getWindow().getDecorView(),
                Gravity.TOP, 0, 0
        );
        View emptygap = popupView.findViewById(R.id.emptyGapView);
        emptygap.setOnClickListener(new EmptyGapClickListener(page,popupWindow));

        ((TextView)popupView.findViewById(R.id.computerNameTextView)).setText(((DeviceInfo)page.deviceFragment.deviceInfo.info).name);

        popupView.findViewById(R.id.poweroffComputer).setOnClickListener(
                new PowerOffClickListener(page,popupWindow)
        );

        popupView.findViewById(R.id.btnLockComputer).setOnClickListener(
                new LockComputerClickListener(page,popupWindow)
        );

        popupView.findViewById(R.id.restartComputer).setOnClickListener(
                new ResetDeviceClickListener(page,popupWindow)
        );

        popupView.findViewById(R.id.btnMakeComputerSleep).setOnClickListener(
                new SleepDeviceClickListener(page,popupWindow)
        );
//-------------- 设备菜单 结束 ---------------
    }
}
