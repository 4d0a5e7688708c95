/*
 * Stand-in for gomobile's go.Seq, the bridge to the Go runtime of the log uploader (libgojni),
 * which cannot load on the JVM. Nothing needs starting here: the host's shadow of app.upload.S3
 * provides the uploader's natives.
 */
package go;

public class Seq {
    public static void touch() {
    }
}
