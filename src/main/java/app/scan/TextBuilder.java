package app.scan;

/**
 * Starts the StringBuilder of a message with its first part.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
