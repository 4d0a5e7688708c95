/*
 * Glide decoder that turns a File model into a FileFetcher resource holding that same file,
 * ignoring the requested width, height and options.
 */
package file.loader;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

/**
 * Decodes a {@link File} into a resource that simply holds that file.
 */
public class FileLoader implements ResourceDecoder {

    public FileLoader() {
    }

    @Override
    public Resource decode(Object model, int width, int height,
                           Options options) throws IOException {
        var file = (File) model;
        // A null model passes the cast but fails in the FileFetcher constructor with a
        // NullPointerException.
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(Object model, Options options) throws IOException {
        var file = (File) model;
        // A non-null model that is not a File makes the cast above throw ClassCastException before
        // true is returned.
        return true;
    }

}
