package auth;

import provider.RouteProvider;

/** The sign-in service as a router provider (looked up by class). */
public interface AuthService extends RouteProvider {
    void call(String name, String params);
}
