/*
 * Host stand-in for the native core library (libqaxsecurity) behind rustwrapper.App: its
 * initRust starts the stand-in core (Core), which cannot be loaded as a native library here.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.App;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.stats.NetworkChangeReceiver;
import app.update.UpdateChecker;
import config.ServerConfig;
import router.core.Router;
import router.core.RouterCore;
import ui.ActivityStack;

@Implements(App.class)
public class ShadowApp {
    @Implementation
    protected static void initRust() {
        Core.start();
    }

    /** Ends the app's process: its process-wide state goes with it. */
    public static void endProcess() {
        App.restApp();
        Core.reset();
        Router.initialized = false;
        RouterCore.hasInit = false;
        ServerConfig.instance = null;
        UpdateChecker.INSTANCE.dialog = null;
        UpdateChecker.INSTANCE.checking = false;
        NetworkChangeReceiver.registered = false;
        NetworkChangeReceiver.Holder.INSTANCE.listeners.clear();
        ActivityStack.stack.clear();
    }
}
