package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Z is the source type and R is the result type.
 */
public interface ResourceTranscoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
    /**
     * Used to convert raw source data into resources containing transformed data.
     *
     * @param data           The resource containing the source data.
     * @param options The options for this resource.
     * @return An {@link Resource} containing the transcoded data.
     */
    public Resource<R> transcode(Resource<Z> data, Options options);
}
