/*
 * Shows a long toast naming the path and group of a postcard that matched no route. It is a
 * Runnable so that it can be posted to the main thread.
 */
package router.core;

import android.widget.Toast;

import app.route.Postcard;

public class NoRouteToast implements Runnable {
    public final Postcard postcard;

    /**
     * The router argument is not kept, since the text needs only the postcard.
     */
    public NoRouteToast(RouterCore router, Postcard postcard) {
        this.postcard = postcard;
    }

    @Override
    public void run() {
        // Uses the static context kept by RouterCore rather than a caller's context, so it needs
        // no activity.
        Toast.makeText(RouterCore.context, new StringBuilder("There's no route matched!\n")
                                                                          .append(" Path = [")
                                                                          .append(postcard.path)
                                                                          .append("]\n")
                                                                          .append(" Group = [")
                                                                          .append(postcard.group)
                                                                          .append("]").toString(), Toast.LENGTH_LONG)
                .show();
    }
}
