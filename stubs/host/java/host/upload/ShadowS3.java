/*
 * Host stand-in for the log uploader's Go library (libgojni) behind app.upload.S3, which can't be
 * loaded here: it keeps the context it is given and puts each uploaded file into a local bucket
 * folder, <bucket>/<phone number>/<file name>, with the upload's metadata beside it.
 */
package host.upload;

import app.upload.S3;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(S3.class)
public class ShadowS3 {
    /** Where uploaded files land. */
    public static File bucket = new File(System.getProperty("java.io.tmpdir"), "s3-bucket");
    private static JSONObject context;

    @Implementation
    protected static void _init() {
    }

    @Implementation
    protected static void initS3Context(byte[] s3InfoBytes) {
        try {
            context = new JSONObject(new String(s3InfoBytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("the S3 context is not JSON", e);
        }
    }

    @Implementation
    protected static void uploadFile(String phoneNumber, String token, String localFilePath, int fileType) throws Exception {
        if (context == null) {
            throw new IOException("initS3Context has not run");
        }
        File source = new File(localFilePath);
        File folder = new File(bucket, phoneNumber);
        folder.mkdirs();
        Files.copy(source.toPath(), new File(folder, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        JSONObject meta = new JSONObject(context.toString()).put("type", fileType).put("token", token);
        Files.write(new File(folder, source.getName() + ".meta.json").toPath(), meta.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Ends the process's upload context; the bucket starts empty for the next run of the app. */
    public static void reset() {
        context = null;
        delete(bucket);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
