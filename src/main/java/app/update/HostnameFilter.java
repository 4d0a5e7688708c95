/*
 * Rejects empty host names, hosts listed in HostList.excludedHosts and null sessions, and leaves
 * every other host to the platform's default HTTPS hostname verifier.
 */
package app.update;

import android.text.TextUtils;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostnameFilter implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return !Arrays.asList(HostList.excludedHosts).contains(s)
                && sslSession != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
