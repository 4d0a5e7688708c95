package com.talmeto.securityapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void opens() throws Exception {
        String id = host.core.Core.addAccount("13812345678", "abc12345", true);
        com.talmeto.securityapp.rustwrapper.App.Inst().getAuth().login(new auth.LoginInfo(id, "13812345678", "", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, main.pagerAdapter.getCount());
    }
}
