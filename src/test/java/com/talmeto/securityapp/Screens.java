package com.talmeto.securityapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import com.talmeto.securityapp.rustwrapper.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import auth.LoginInfo;
import host.core.Core;

/** What the tests do as the user and as the host: waiting for the app, reading what it shows. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main thread until the condition holds; the app's core calls answer on other threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not get there");
    }

    /** The next activity the app starts. */
    public static Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the next toast that the app shows. */
    public static String nextToast() throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code of the last SMS the account service sent to the phone. */
    public static String lastSmsCode(String phone) throws JSONException {
        JSONArray outbox = Core.state().getJSONArray("sms_outbox");
        for (int i = outbox.length() - 1; i >= 0; i--) {
            if (outbox.getJSONObject(i).getString("phone").equals(phone)) {
                return outbox.getJSONObject(i).getString("code");
            }
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /** A user who signed in on this device before: the account, its session and the app's record. */
    public static String signedIn(String phone, String password) throws JSONException {
        String id = Core.addAccount(phone, password, true);
        App.Inst().getAuth().login(new LoginInfo(id, phone, "", ""));
        assertNotNull(App.Inst().getAuth().currentUser);
        return id;
    }

    /** A tap's GET request for the address, as a web view hands it to its client. */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
