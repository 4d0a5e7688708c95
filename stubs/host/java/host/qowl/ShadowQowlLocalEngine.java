/*
 * Host stand-in for the natives of the scan engine library (libqowl) behind QowlLocalEngine, which
 * can't load on the JVM. It reads its key from the unpacked engine archive (qowl.key) and decides
 * each file's verdict by matching the file's MD5 against the definitions of the unpacked
 * definitions archive (def/virus.def: one "md5<TAB>virus name" per line); it reports through the
 * engine's callbacks as the native engine does, and StopScan ends a running scan.
 */
package host.qowl;

import com.mobile.qowlsdk.engines.QowlLocalEngine;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

@Implements(QowlLocalEngine.class)
public class ShadowQowlLocalEngine {
    private static volatile boolean stopped;

    @Implementation
    protected static String GetKey() throws IOException {
        File key = new File(RuntimeEnvironment.getApplication().getFileStreamPath("qowl"), "qowl.key");
        return new String(Files.readAllBytes(key.toPath()), StandardCharsets.UTF_8).trim();
    }

    @Implementation
    protected static String GetAuthKey() {
        return "";
    }

    @Implementation
    protected static String ScanInner(String filePath, String virus) {
        return verdict(definitions(RuntimeEnvironment.getApplication().getFileStreamPath("qowl").getPath()), filePath);
    }

    @Implementation
    protected static String ScanPathList(String enginePath, String[] filePathList) {
        stopped = false;
        Map<String, String> definitions = definitions(enginePath);
        for (String path : filePathList) {
            if (stopped) {
                break;
            }
            QowlLocalEngine.Companion.callbackScanStart(path);
            QowlLocalEngine.Companion.callbackScanProgress(path, verdict(definitions, path));
        }
        QowlLocalEngine.Companion.callbackScanEnd();
        return "";
    }

    @Implementation
    protected static void StopScan() {
        stopped = true;
    }

    private static Map<String, String> definitions(String enginePath) {
        Map<String, String> definitions = new HashMap<>();
        try {
            for (String line : Files.readAllLines(new File(enginePath, "def/virus.def").toPath())) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2) {
                    definitions.put(parts[0].trim().toLowerCase(), parts[1].trim());
                }
            }
        } catch (IOException e) {
            // no definitions: nothing is found
        }
        return definitions;
    }

    /** The virus name for the file, or "" when it matches nothing or can't be read. */
    private static String verdict(Map<String, String> definitions, String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            String name = definitions.get(hex.toString());
            return name == null ? "" : name;
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
