package androidx.appcompat.widget;

/**
 * The app's own message helper that the build placed in this package: a StringBuilder holding a
 * text, a number and a text.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static StringBuilder a(String start, int value, String end) {
        return new StringBuilder().append(start).append(value).append(end);
    }
}
