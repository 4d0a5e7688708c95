package config;

import android.content.Context;
import android.content.res.Resources;

import com.talmeto.securityapp.R;

/**
 * The server environment the app talks to (1 production, 2 test, 3 development) and the
 * addresses of each, read from the app's settings (res/values/servers.xml). The environment can be
 * changed while the app runs (SetTestUrlActivity).
 */
public class ServerConfig {
    public static ServerConfig instance;

    public int env;
    private final String[] httpUrls;
    private final String[] hostPorts;
    private final String[] webUrls;
    private final String[] cloudUrls;
    private final String[] updateUrls;
    private final String[] ntpServers;

    public static class ServerInfo {
        public final String httpUrl;
        public final String hostPort;
        public final String webUrl;
        /** The scan engine's cloud check and its virus-database update ("" where there is none). */
        public final String cloudUrl;
        public final String updateUrl;
        /** host[:port] of the time server ("" where the caller's own is used). */
        public final String ntpServer;

        public ServerInfo(String httpUrl, String hostPort, String webUrl, String cloudUrl, String updateUrl,
                String ntpServer) {
            this.httpUrl = httpUrl;
            this.hostPort = hostPort;
            this.webUrl = webUrl;
            this.cloudUrl = cloudUrl;
            this.updateUrl = updateUrl;
            this.ntpServer = ntpServer;
        }
    }

    public ServerConfig(Context context) {
        Resources resources = context.getResources();
        env = resources.getInteger(R.integer.server_env);
        httpUrls = resources.getStringArray(R.array.server_http_urls);
        hostPorts = resources.getStringArray(R.array.server_host_ports);
        webUrls = resources.getStringArray(R.array.server_web_urls);
        cloudUrls = resources.getStringArray(R.array.server_cloud_urls);
        updateUrls = resources.getStringArray(R.array.server_update_urls);
        ntpServers = resources.getStringArray(R.array.server_ntp_servers);
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    public ServerInfo getServerInfo() {
        return new ServerInfo(httpUrls[env - 1], hostPorts[env - 1], webUrls[env - 1], cloudUrls[env - 1],
                updateUrls[env - 1], ntpServers[env - 1]);
    }

    /**
     * The address of a page of the web site of the current environment.
     */
    public String getUrl(String path) {
        return getServerInfo().webUrl + path;
    }
}
