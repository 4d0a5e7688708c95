package app.transcode;

import load.Options;

import resource.Resource;

/**
 * Z is the source type and R is the result type.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Used to convert raw source data into resources containing transformed data.
     *
     * @param data           The resource containing the source data.
     * @param options The options for this resource.
     * @return An {@link Resource} containing the transcoded data.
     */
    public Resource<R> transcode(Resource<Z> data, Options options);
}
