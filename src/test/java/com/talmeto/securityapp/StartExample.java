/*
 * Walks the app's start path and saves a picture of each screen it reaches. The order of the steps
 * is the order in which the app starts activities: the splash's Intent leads to the agreement, and
 * the Intent the agreement starts after "agree" feeds a new splash, which leads on to the login
 * screen. open turns each Intent into a set-up, visible activity and draws its window into a
 * bitmap.
 */
package com.talmeto.securityapp;

import static com.talmeto.securityapp.Screens.request;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start on its host: QaxSecurityApp and the launcher SplashScreenActivity run under
 * Robolectric with the stand-ins; the example follows the screens they reach, agreeing to the
 * agreement on the way, and writes a PNG of each to target/screens/.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Setting up the splash is enough for it to start the agreement, which next() then picks
        // up.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AgreementActivity agreement = (AgreementActivity) open(next(), "1-agreement");

        // The agree URL goes straight to the client, as a tap inside the page would, so no page
        // has to load.
        agreement.webViewClient.shouldInterceptRequest(agreement.webView, request("file://agreement.a/UserAgreement/agree"));
        // The agreement starts the new splash itself, so that Intent is read from the agreement's
        // shadow.
        Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(agreement).getNextStartedActivity()).setup();
        // 300 ms of idling lets the splash's delayed move to login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        open(next(), "2-login");
    }

    /**
     * Returns null when nothing was started, and open would then fail on getComponent.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity open(Intent intent, String name) throws ClassNotFoundException, IOException {
        // The class comes from the Intent's component, so any activity the app starts can be
        // opened.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view is laid out with a real size, and native
        // graphics mode makes draw give real pixels.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, which is why the view must be visible
        // first.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + file);
        return activity;
    }
}
