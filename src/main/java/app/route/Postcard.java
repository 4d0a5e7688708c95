/*
 * Carries one navigation request, a path and group from RouteMeta plus a bundle, tag and flags,
 * and hands itself to the Router singleton to navigate.
 */
package app.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import provider.RouteProvider;

import route.RouteMeta;

import router.core.Router;


public final class Postcard extends RouteMeta {
    public Uri uri;
    public Object tag;
    public boolean greenChannel;
    public RouteProvider provider;
    public Bundle bundle;              // Data to transform
    public int flags = -1;             // Flags of route

    /**
     * The bundle starts empty rather than null, so callers can add extras without checking.
     */
    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
        this.uri = null;
        this.bundle = new Bundle();
    }

    /**
     * Passes no activity, request code -1 and no callback, returning whatever the router produces.
     */
    public Object navigate() {
        return Router.getInstance().navigate(null, this, -1, null);
    }

    /**
     * Same router call using the caller's activity and request code; the result is discarded.
     */
    public void navigate(Activity mContext, int requestCode) {
        Router.getInstance().navigate(mContext, this, requestCode, null);
    }

    @Override
    public String toString() {
        // Timeout, optionsCompat and both animations print as fixed literals, not fields.
        return new StringBuilder("Postcard{uri=").append(uri)
                .append(", tag=").append(tag)
                .append(", mBundle=").append(bundle)
                .append(", flags=").append(flags)
                .append(", timeout=").append(300)
                .append(", provider=").append(provider)
                .append(", greenChannel=").append(greenChannel)
                .append(", optionsCompat=").append((Object) null)
                .append(", enterAnim=").append(-1)
                .append(", exitAnim=").append(-1)
                .append("}\n")
                .append(super.toString())
                .toString();
    }
}
