/*
 * Static bridge to native upload functions: loading the class calls Seq.touch and then the native
 * _init once, before any native method here runs.
 */
package app.upload;

import go.Seq;

public abstract class S3 {
    static {
        Seq.touch();
        _init();
    }

    private S3() {} // uninstantiable

    // Calling this runs the static initializer.
    public static void touch() {}

    private static native void _init();

    public static native void initS3Context(byte[] s3InfoBytes);

    /**
     * Declared to throw Exception, so callers must handle upload failures.
     */
    public static native void uploadFile(java.lang.String phoneNumber, java.lang.String token, java.lang.String localFilePath, int fileType) throws Exception;

    public static final java.lang.String CONTENT_TYPE = "application/json;charset=UTF-8";
}
