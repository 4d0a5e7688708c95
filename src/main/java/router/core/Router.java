/*
 * Public front of the router. It builds postcards from paths, looks up provider services and
 * drives navigation. A postcard is resolved by LogisticsCenter, then either sent straight to
 * RouterCore or passed through the interceptor service, which resumes through ForwardCallback.
 * Lookup of optional services (path replacement, pre-navigation, degrade) goes through getService,
 * so every call needs init to have set the initialized flag first.
 */
package router.core;

import android.content.Context;

import util.CommonUtils;

import app.callback.NavigationCallback;
import app.exception.InitException;
import app.exception.InvalidParamException;
import app.exception.NotFoundException;
import app.log.Logger;
import app.logistics.LogisticsCenter;
import app.route.Postcard;
import app.service.DegradeService;
import app.service.PathReplaceService;
import app.service.PreNavigationService;
import app.util.DefaultLogger;

/**
 * Entry point for building postcards, navigating and looking up services.
 */
public final class Router {

    public static volatile Router instance;
    public static volatile boolean initialized;
    public static Logger logger;

    /**
     * Get instance, thread safety
     */
    public static Router getInstance() {
        // Fails fast before initialization rather than creating an unusable instance.
        if (!initialized) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            // Double-checked locking: the volatile field makes the unlocked read see a fully built
            // instance, and the lock lets only one thread create it.
            if (instance == null) {
                synchronized (Router.class) {
                    if (instance == null) {
                        instance = new Router();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Build postcard by path and default group
     *
     * @param path Where you go.
     * @return postcard
     */
    public Postcard createPostcard(String path) {
        RouterCore.getInstance();
        if (CommonUtils.isEmpty(path)) {
            throw new InvalidParamException("ARouter::Parameter is invalid!");
        }
        // The replacement service may rewrite the path before any checks, so the rewritten path is
        // the one validated below.
        PathReplaceService pathReplaceService = getInstance().getService(PathReplaceService.class);
        if (pathReplaceService != null) {
            path = pathReplaceService.replacePath(path);
        }
        if (CommonUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new InvalidParamException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        // The default group is the first path segment
        String group;
        try {
            // For "/app/main", indexOf("/", 1) is 4 and the group is "app". For "/app", indexOf
            // gives -1, substring throws, and the handler logs and clears the group.
            group = path.substring(1, path.indexOf("/", 1));
            if (CommonUtils.isEmpty(group)) {
                throw new InvalidParamException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            }
        } catch (Exception e) {
            ((DefaultLogger) RouterCore.logger).error("ARouter::", new StringBuilder("Failed to extract default group! ")
                    .append(e.getMessage()).toString());
            group = null;
        }
        // A failed extraction leaves the group null or empty, which ends here as an
        // InvalidParamException.
        if (CommonUtils.isEmpty(path) || CommonUtils.isEmpty(group)) {
            throw new InvalidParamException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, group);
    }

    /**
     * Pass a postcard object and navigating, Most important method.
     *
     * @param source           source
     * @param postcard    postcard
     * @param requestCode Set for startActivityForResult
     * @param callback    cb
     */
    public Object navigate(Context source, Postcard postcard, int requestCode, NavigationCallback callback) {
        RouterCore core = RouterCore.getInstance();
        PreNavigationService preNavigationService = getInstance().getService(PreNavigationService.class);
        // A pre-navigation service returning false cancels the whole navigation, and the method
        // returns null with no callback.
        if (preNavigationService == null || preNavigationService.onPreNavigate(source, postcard)) {
            try {
                LogisticsCenter.complete(postcard);
            } catch (NotFoundException ex) {
                ((DefaultLogger) RouterCore.logger).error("ARouter::", ex.getMessage());
                // In debug mode the toast is posted to the main thread, since navigate may run on
                // any thread.
                if (RouterCore.debuggable) {
                    core.runInMainThread(new NoRouteToast(core, postcard));
                }
                // A caller's callback takes the lost report instead of the global degrade service,
                // and only one of them is told.
                if (callback != null) {
                    callback.onLost(postcard);
                    return null;
                }
                DegradeService degradeService = getInstance().getService(DegradeService.class);
                if (degradeService != null) {
                    degradeService.onLost(source, postcard);
                }
                return null;
            }
            if (callback != null) {
                callback.onFound(postcard);
            }
            // Green-channel postcards skip interceptors and return the internal result directly,
            // for example a fragment or provider instance.
            if (postcard.greenChannel) {
                return core.navigateInternal(source, postcard, requestCode, callback);
            }
            // Interception may finish later, so this path always returns null, and the outcome
            // reaches the callback through ForwardCallback.
            RouterCore.interceptorService.doInterceptions(postcard,
                    new ForwardCallback(core, source, requestCode, callback, postcard));
        }
        return null;
    }

    /**
     * Service Management
     *
     * @param service class
     * @param <T>     the type.
     * @return instance of service
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? extends T> service) {
        RouterCore.getInstance();
        try {
            // Tries the fully qualified class name first and falls back to the simple name, so a
            // provider registered under either key is found.
            Postcard postcard = LogisticsCenter.buildProvider(service.getName());
            if (postcard == null) {
                postcard = LogisticsCenter.buildProvider(service.getSimpleName());
            }
            if (postcard != null) {
                // Resolving the postcard creates or fetches the provider instance, and the cast is
                // unchecked against the requested type.
                LogisticsCenter.complete(postcard);
                return (T) postcard.provider;
            }
        } catch (NotFoundException ex) {
            ((DefaultLogger) RouterCore.logger).error("ARouter::", ex.getMessage());
        }
        // Null covers both an unregistered service and a failed resolution, so callers must check
        // it.
        return null;
    }
}
