package util;

/**
 * Told which kind of network the phone is on after each connectivity change.
 */
public interface NetworkStateListener {
    void onMobileConnect();

    void onWifiConnect();

    void onDisconnect();
}
