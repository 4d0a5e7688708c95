package com.talmeto.securityapp.rustwrapper.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void errorTextsFollowTheCategoryAndTheCode() {
        // a server error shows E<code>, with the screen's variant for 100103
        assertEquals("验证码已失效，请重新获取", new Response(100105, 6, "").getErrorTips(context));
        assertEquals("手机号或密码错误", new Response(100103, 6, "").getErrorTips(context, "PWD"));
        // a code without a text shows as its number
        assertEquals("100999", new Response(100999, 6, "").getErrorTips(context, "PWD"));
        // any other category shows L<category>
        assertEquals("服务暂时不可用，请稍后再试", new Response(2, 4, "").getErrorTips(context));
    }
}
