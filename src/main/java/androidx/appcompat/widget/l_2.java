package androidx.appcompat.widget;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * The app's own helpers that the build placed in this package.
 */
public final class l_2 {
    private l_2() {
    }

    /** Deletes a file, or a folder with all it holds; true when nothing is left at the path. */
    public static boolean j(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child.getPath());
            }
        }
        return file.delete() || !file.exists();
    }

    /** Closes without throwing. */
    public static void f(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Whether the text is null or empty. */
    public static boolean p(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
