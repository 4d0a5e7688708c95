package util;

/**
 * Text forms of file digests.
 */
public final class FileHashUtil {
    private FileHashUtil() {
    }

    /** Lower-case hex of a digest. */
    public static String toHexString(byte[] digest) {
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
