/*
 * Wraps a non-null File as a Glide Resource whose get returns that same file and whose recycle
 * releases nothing.
 */
package file.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileFetcher implements Resource {

    public final Object file;

    public FileFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        // Reports the file's runtime class, such as File itself, rather than a fixed type.
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public final int getSize() {
        // A fixed size of 1, whatever the file's length on disk.
        return 1;
    }

}
