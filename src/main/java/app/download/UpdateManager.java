package app.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import u6.f0_2;

public final class UpdateManager {
    public static volatile UpdateManager instance;

    public final boolean writeResponseBodyToDisk(f0_2 body, String savePath) {
        try {
            Log.i("QowlUpdateManager", "writeResponseBodyToDisk: " + savePath);
            File file = new File(savePath);
            InputStream input2 = null;
            OutputStream fileOutputStream = null;
            try {
                // Copies in 4096-byte chunks, so memory use stays the same whatever the body size.
                byte[] fileReader = new byte[4096];
                // A null body does not return false. It leaves this method by a throw.
                if (body == null) {
                    f2.a_2.j();
                    throw null;
                }
                body.contentLength();
                input2 = body.byteStream();
                // Opening this stream creates the file at savePath or truncates an existing one.
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = input2.read(fileReader);
                    // Only -1 ends the copy. A read of 0 bytes simply loops again.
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
            e2.printStackTrace();
            return false;
        }
    }

    public static final z6.e_2 createObservable(final UpdateManager updateManager, int value) {
        z6.e_2.a_2 onSubscribe = new OnNextAction<>(value);
        d7.c_2 hook;
        // a registered creation hook may replace the subscribe action
        return new z6.e_2<>((hook = l7.l_2.b_4) != null ? (z6.e_2.a_2) hook.call(onSubscribe) : onSubscribe);
    }
}
