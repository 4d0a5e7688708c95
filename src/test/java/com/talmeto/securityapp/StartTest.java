/*
 * Checks the first-run path. With no agreement stored, the splash sends the user to the agreement.
 * The agreement's web view client answers its own pages and handles the agree and disagree URLs.
 * Once the user has agreed, the splash moves on to the login screen. Agree and disagree are driven
 * by passing Screens.request objects to shouldInterceptRequest, so no page is ever loaded.
 */
package com.talmeto.securityapp;

import static com.talmeto.securityapp.Screens.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talmeto.qaxsecurity.auth.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsTheAgreement() {
        // With nothing stored under init_new_agreement, setup alone starts AgreementActivity.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        assertEquals(AgreementActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementPagesAreServedFromTheApp() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();

        // The client answers a request to the agreement host itself, with HTML data.
        android.webkit.WebResourceResponse page = agreement.webViewClient.shouldInterceptRequest(agreement.webView, request("file://agreement.a/index.html"));

        assertEquals("text/html", page.getMimeType());
        assertNotNull(page.getData());
    }

    @Test
    public void agreeLeadsToTheLoginScreen() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();

        agreement.webViewClient.shouldInterceptRequest(agreement.webView, request("file://agreement.a/UserAgreement/agree"));

        // Agreeing stores the agreement version under init_new_agreement, the key SignInTest sets
        // to skip this screen.
        assertEquals("2022.01.23.01", Prefs.getString("init_new_agreement", ""));
        assertTrue(agreement.isFinishing());
        // The agreement finishes and starts the splash again from its own context.
        Intent splash = shadowOf(agreement).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());

        Robolectric.buildActivity(SplashScreenActivity.class, splash).setup();
        // The splash's move to login is posted with a delay, and 300 ms of idling covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent login = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertNotNull(screen.findViewById(R.id.editUserName));
    }

    @Test
    public void disagreeLeavesTheAgreementUnset() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();

        agreement.webViewClient.shouldInterceptRequest(agreement.webView, request("file://agreement.a/UserAgreement/disagree"));

        // Disagreeing stores nothing but still finishes the screen.
        assertEquals("", Prefs.getString("init_new_agreement", ""));
        assertTrue(agreement.isFinishing());
    }

    /**
     * Returns null when no activity was started.
     */
    private static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
