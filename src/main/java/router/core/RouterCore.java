package router.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.callback.NavigationCallback;
import app.exception.InitException;
import app.log.Logger;
import app.route.Postcard;
import app.service.InterceptorService;
import app.util.DefaultLogger;

/**
 * The router's state and the last step of a navigation: starting the screen or handing out the
 * service of a completed postcard. The app's start sets it up.
 */
public final class RouterCore {
    public static Logger logger = new DefaultLogger();
    public static volatile boolean debuggable;
    public static volatile boolean hasInit;
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());
    public static Handler handler;
    public static Context context;
    public static InterceptorService interceptorService;

    private static volatile RouterCore instance;

    public static RouterCore getInstance() {
        if (!hasInit) {
            throw new InitException("ARouterCore::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (RouterCore.class) {
                if (instance == null) {
                    instance = new RouterCore();
                }
            }
        }
        return instance;
    }

    public void runInMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Starts the screen of an activity route, for a result when the source is an Activity and the
     * request code is not negative; returns the service of a provider route.
     */
    public Object navigateInternal(Context source, Postcard postcard, int requestCode, NavigationCallback callback) {
        final Context currentContext = source == null ? context : source;
        switch (postcard.type) {
            case ACTIVITY:
                final Intent intent = new Intent(currentContext, postcard.destination);
                intent.putExtras(postcard.bundle);
                if (postcard.flags != -1) {
                    intent.setFlags(postcard.flags);
                } else if (!(currentContext instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                runInMainThread(() -> {
                    if (requestCode >= 0 && currentContext instanceof Activity) {
                        ((Activity) currentContext).startActivityForResult(intent, requestCode);
                    } else {
                        currentContext.startActivity(intent);
                    }
                });
                return null;
            case PROVIDER:
                return postcard.provider;
            default:
                return null;
        }
    }
}
