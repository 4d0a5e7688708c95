/*
 * Copies a downloaded HTTP response body into a file and wraps an int in an Observable. The copy
 * streams the body in 4096-byte chunks into a new file at the given path, closes the streams in a
 * finally block, and reports the outcome as a boolean instead of throwing an IOException.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import rx.Observable;

public final class UpdateManager {
    public static volatile UpdateManager instance;

    public final boolean writeResponseBodyToDisk(ResponseBody body, String savePath) {
        try {
            Log.i("QowlUpdateManager", "writeResponseBodyToDisk: " + savePath);
            File file = new File(savePath);
            InputStream input2 = null;
            OutputStream fileOutputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                // A null body throws NullPointerException, which is not an IOException, so it
                // escapes both catch blocks and reaches the caller.
                if (body == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                body.contentLength();
                input2 = body.byteStream();
                fileOutputStream = new FileOutputStream(file);
                // Copies until read returns -1 at end of stream; only the bytes actually read are
                // written, so a final partial chunk of 1000 bytes writes 1000, not 4096.
                while (true) {
                    int read = input2.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(fileReader, 0, read);
                }
                fileOutputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (input2 != null) {
                    input2.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e2) {
            // Reached when a close throws; because the finally runs before a return completes,
            // this turns an earlier true result into false.
            e2.printStackTrace();
            return false;
        }
    }

    public static final Observable createObservable(final UpdateManager updateManager, int value) {
        // Each subscription runs this action again, so every subscriber receives the same value.
        Observable.OnSubscribe onSubscribe = new OnNextAction<>(value);
        // a registered creation hook may replace the subscribe action
        return Observable.unsafeCreate(onSubscribe);
    }
}
