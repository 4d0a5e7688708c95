package app.download;

/**
 * Joins three parts of a path.
 */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
