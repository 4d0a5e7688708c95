package app.logistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.exception.NotFoundException;
import app.route.Postcard;
import provider.RouteProvider;
import route.RouteMeta;
import routing.RouteType;

/**
 * The route table, written by hand, and the completion of postcards from it: each path names the
 * class it leads to; services are created once and handed out.
 */
public class LogisticsCenter {
    public static Context context;
    public static ThreadPoolExecutor executor;

    /** The class each path leads to, by name: it is loaded when the route is first used. */
    private static final Map<String, String> routes = new HashMap<>();
    /** Provider paths by the name of the interface they serve. */
    private static final Map<String, String> providersIndex = new HashMap<>();
    private static final Map<String, RouteType> types = new HashMap<>();
    private static final Map<Class<?>, RouteProvider> providers = new HashMap<>();

    static {
        activity("/qaxapp/ui/agreement", "com.talmeto.securityapp.AgreementActivity");
        activity("/qaxapp/ui/main", "com.talmeto.securityapp.MainActivity");
        activity("/qaxapp/ui/setUrl", "com.talmeto.securityapp.SetTestUrlActivity");
        activity("/qaxauth/ui/login", "com.talmeto.qaxsecurity.auth.ui.LoginActivity");
        activity("/qaxauth/ui/name_password_login", "com.talmeto.qaxsecurity.auth.ui.NamePasswordLoginActivity");
        activity("/qaxauth/ui/smscode_login", "com.talmeto.qaxsecurity.auth.ui.SMSCodeLoginActivity");
        activity("/qaxauth/ui/smscode_register", "com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity");
        activity("/qaxauth/ui/account_safe", "com.talmeto.qaxsecurity.auth.ui.AccountSafeActivity");
        activity("/qaxauth/ui/authentication", "com.talmeto.qaxsecurity.auth.ui.AuthenticationActivity");
        activity("/qaxauth/ui/setting_mobile", "com.talmeto.qaxsecurity.auth.ui.SettingMobileActivity");
        activity("/qaxauth/ui/mobile_new_password", "com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity");
        activity("/qaxauth/ui/setting_new_password", "com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity");
        activity("/qaxauth/ui/setting_member_info", "com.talmeto.qaxsecurity.auth.ui.MemberInfoActivity");
        activity("/qaxbasic/ui/webview", "com.talmeto.securityapp.base.ui.WebViewActivity");
        activity("/qaxcomputer/ui/message", "com.talmeto.securityapp.computer.message.MessageListActivity");
        activity("/qaxteenager/tgwebview", "com.talmeto.securityapp.teenager.TgWebViewActiviy");
        activity("/qaxmobile/igonerisk", "com.talmeto.securityapp.mobile.IgoneRiskActivity");
        provider("/arouter/service/interceptor", "app.service.InterceptorServiceImpl", "app.service.InterceptorService");
    }

    private static void activity(String path, String className) {
        routes.put(path, className);
        types.put(path, RouteType.ACTIVITY);
    }

    private static void provider(String path, String className, String serviceName) {
        routes.put(path, className);
        types.put(path, RouteType.PROVIDER);
        providersIndex.put(serviceName, path);
    }

    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        LogisticsCenter.context = context;
        LogisticsCenter.executor = executor;
    }

    /**
     * The postcard of the provider that serves the named interface, or null when none does.
     */
    public static Postcard buildProvider(String serviceName) {
        String path = providersIndex.get(serviceName);
        if (path == null) {
            return null;
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /**
     * Fills the postcard from the route table: its destination and type, and for a service the
     * one instance of it. Throws NotFoundException for a path that no route matches.
     */
    public static synchronized void complete(Postcard postcard) {
        String className = routes.get(postcard.path);
        if (className == null) {
            throw new NotFoundException("ARouter::There is no route match the path [" + postcard.path
                    + "], in group [" + postcard.group + "]");
        }
        RouteMeta meta;
        try {
            meta = RouteMeta.build(types.get(postcard.path), Class.forName(className), postcard.path,
                    postcard.group, null, -1, Integer.MIN_VALUE);
        } catch (ClassNotFoundException e) {
            throw new NotFoundException("ARouter::There is no class " + className + " for the path ["
                    + postcard.path + "]");
        }
        postcard.destination = meta.destination;
        postcard.type = meta.type;
        postcard.priority = meta.priority;
        postcard.extra = meta.extra;
        if (meta.type == RouteType.PROVIDER) {
            RouteProvider instance = providers.get(meta.destination);
            if (instance == null) {
                try {
                    instance = (RouteProvider) meta.destination.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Init provider failed! " + e.getMessage(), e);
                }
                instance.init(context);
                providers.put(meta.destination, instance);
            }
            postcard.provider = instance;
            // Services need no interceptors.
            postcard.greenChannel = true;
        }
    }
}
