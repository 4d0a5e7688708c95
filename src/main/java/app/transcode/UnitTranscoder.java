/*
 * Pass-through transcoder whose input and output types match; it returns the given resource object
 * itself and ignores options.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    public static final UnitTranscoder<?> identity = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> data, Options options) {
        return data;
    }
}
