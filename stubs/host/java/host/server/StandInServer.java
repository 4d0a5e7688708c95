/*
 * Host stand-in for the servers that the app reaches over HTTP itself, which can't be had here:
 * the scan engine's cloud check (apk/v1/CheckApks) and its virus-database update service
 * (PacketV2/*, FileV2/GetFileStorageAddr and the file storage), and the file storage of the app's
 * own update packages and avatars. One HttpServer on 127.0.0.1:18080, the address the app's test
 * environment names (res/values/servers.xml). The cloud check answers from the definitions in
 * stubs/host/defs/cloud.def (file SHA-1 and virus name); the update service offers the database
 * packed from stubs/host/defs (update_owl.txt, virus.def). The web site's pages that the app opens
 * (the agreements, the password reset, the avatar upload page behind its token address) are plain
 * pages with their title and one line.
 */
package host.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Start packs update_owl.txt and virus.def into a zip in the in-memory file map before it listens,
 * under a name built from part of update_owl.txt that the update answers also carry. Every request
 * goes to one handler, which checks in turn for file downloads, the token redirect, the fixed
 * pages and then the JSON endpoints by path. Other paths get 404 once their body parses, and a
 * body or query that does not parse, or lacks a field an endpoint reads, gets 400 with the
 * exception message. The file map and the cloudChecks counter are shared static state, and stop
 * empties both, so the packed database and any putFile entries are gone until the next start packs
 * the database again.
 */
public final class StandInServer {
    public static final int PORT = 18080;
    public static final String ADDRESS = "http://127.0.0.1:" + PORT;
    private static final Path DEFS = Paths.get("stubs", "host", "defs");

    /** The web site's pages: path, title and line. */
    private static final Map<String, String[]> PAGES = Map.of(
            "/web/mobile/app/agreement/user", new String[]{"用户协议", "测试环境的用户协议。"},
            "/web/mobile/app/agreement/privacyPolicy", new String[]{"隐私政策", "测试环境的隐私政策。"},
            "/web/mobile/app/resetPassword", new String[]{"找回密码", "测试环境的找回密码页。"},
            "/web/mobile/modifyavatar/index.html", new String[]{"修改头像", "测试环境的修改头像页。"});

    private static HttpServer server;
    /** Files of the file storage, by name: served at /files/<name>. */
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static String databaseVersion;
    /** How many CheckApks requests were answered. */
    public static volatile int cloudChecks;

    private StandInServer() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        packDatabase();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        files.clear();
        cloudChecks = 0;
    }

    /** Puts a file into the file storage and returns its address. */
    public static String putFile(String name, byte[] content) {
        files.put(name, content);
        return ADDRESS + "/files/" + name;
    }

    private static void packDatabase() throws IOException {
        String owl = new String(Files.readAllBytes(DEFS.resolve("update_owl.txt")), StandardCharsets.UTF_8);
        databaseVersion = owl.substring(16, 26);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String name : new String[]{"update_owl.txt", "virus.def"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(Files.readAllBytes(DEFS.resolve(name)));
                out.closeEntry();
            }
        }
        files.put("qowldef-" + databaseVersion + ".zip", zip.toByteArray());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] request = exchange.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                reply(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
                return;
            }
            if (path.equals("/openapi/web/auth/v1/token")) {
                String query = exchange.getRequestURI().getQuery();
                exchange.getResponseHeaders().set("Location", query.substring(query.indexOf("redirectURL=") + 12));
                reply(exchange, 302, new byte[0]);
                return;
            }
            String[] page = PAGES.get(path);
            if (page != null) {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                reply(exchange, 200, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0]
                        + "</title></head><body><h3>" + page[0] + "</h3><p>" + page[1] + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject body = request.length == 0 ? new JSONObject() : new JSONObject(new String(request, StandardCharsets.UTF_8));
            JSONObject answer;
            switch (path) {
                case "/apk/v1/CheckApks":
                    answer = checkApks(body);
                    cloudChecks++;
                    break;
                case "/PacketV2/GetUpgradePacket":
                    answer = new JSONObject().put("target", new JSONObject().put("ver", databaseVersion)
                            .put("channel_id", new JSONObject().put("id", "1").put("product_id", body.optString("channel_code"))));
                    break;
                case "/PacketV2/GetPacketMeta":
                    answer = packetMeta(body.getJSONObject("key").getString("ver"));
                    break;
                case "/FileV2/GetFileStorageAddr":
                    answer = new JSONObject().put("normal_file_addr", ADDRESS + "/files");
                    break;
                default:
                    reply(exchange, 404, new byte[0]);
                    return;
            }
            reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 400, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject checkApks(JSONObject body) throws IOException, JSONException {
        Map<String, String> definitions = new HashMap<>();
        for (String line : Files.readAllLines(DEFS.resolve("cloud.def"))) {
            String[] parts = line.split("\t", 2);
            if (parts.length == 2) {
                definitions.put(parts[0].trim().toLowerCase(), parts[1].trim());
            }
        }
        JSONArray replies = new JSONArray();
        JSONArray queries = body.optJSONArray("queries");
        for (int i = 0; queries != null && i < queries.length(); i++) {
            String sha1 = queries.getJSONObject(i).getJSONObject("file_hash").getString("sha1");
            StringBuilder hex = new StringBuilder();
            for (byte b : Base64.getDecoder().decode(sha1)) {
                hex.append(String.format("%02x", b));
            }
            String name = definitions.get(hex.toString());
            if (name != null) {
                replies.put(new JSONObject()
                        .put("security", new JSONObject().put("virus_name", name)
                                .put("file_hashes", new JSONArray().put(new JSONObject().put("sha1", sha1))))
                        .put("extra", new JSONObject().put("fake_info", "").put("developer", "")));
            }
        }
        return new JSONObject().put("replies", replies);
    }

    private static JSONObject packetMeta(String version) throws JSONException {
        String fileId = "qowldef-" + version + ".zip";
        byte[] file = files.get(fileId);
        if (file == null) {
            throw new IllegalArgumentException("no packet " + version);
        }
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(file)) {
                md5.append(String.format("%02x", b));
            }
            return new JSONObject().put("version", version)
                    .put("meta", new JSONObject().put("file_id", fileId).put("md5", md5.toString()).put("type", "zip"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
