package com.talmeto.qaxsecurity.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.core.Core;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void newPhoneRegistersWithTheSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editUserName)).setText("13812345678");
        login.findViewById(R.id.btn_namw_pwd_login).performClick();
        Intent register = waitForActivity();
        assertEquals(SMSCodeRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13812345678", register.getStringExtra("phone"));
        assertNotNull(register.getStringExtra("smsCodeKey"));
    }

    static Intent waitForActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
