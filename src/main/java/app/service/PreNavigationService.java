package app.service;

import android.content.Context;

import app.route.Postcard;
import provider.RouteProvider;

/**
 * Decides before each navigation whether it may go on.
 */
public interface PreNavigationService extends RouteProvider {
    boolean onPreNavigate(Context context, Postcard postcard);
}
