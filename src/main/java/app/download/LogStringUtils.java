package app.download;

/**
 * Joins two parts of a path or name.
 */
public final class LogStringUtils {
    private LogStringUtils() {
    }

    public static String joinPath(String first, String second) {
        return first + second;
    }
}
