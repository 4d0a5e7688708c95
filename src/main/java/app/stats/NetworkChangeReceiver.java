/*
 * Receives connectivity broadcasts through one shared instance reached via Holder; each broadcast
 * first notifies the native core, then reads the active network once and passes the same state to
 * every listener in listeners.
 */
package app.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talmeto.securityapp.rustwrapper.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.NetworkStateListener;

/**
 * The one receiver of connectivity changes: it tells the native core and every listener which
 * kind of network the phone is on.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public static boolean registered;

    /**
     * Copy-on-write, so a listener can be added or removed while onReceive iterates; the loop
     * keeps the snapshot taken when it started.
     */
    public final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

    public static class Holder {
        public static final NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        App.Inst().BasicApi().notifyNetworkChanged();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        for (NetworkStateListener listener : listeners) {
            // getActiveNetworkInfo gives null with no network, so null and an unconnected network
            // both mean disconnect; any connected type other than Wi-Fi goes to onMobileConnect.
            if (network == null || !network.isConnected()) {
                listener.onDisconnect();
            } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                listener.onWifiConnect();
            } else {
                listener.onMobileConnect();
            }
        }
    }
}
