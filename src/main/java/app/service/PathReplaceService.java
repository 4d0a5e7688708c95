package app.service;

import provider.RouteProvider;

/**
 * Rewrites a path before the router builds its postcard.
 */
public interface PathReplaceService extends RouteProvider {
    String replacePath(String path);
}
