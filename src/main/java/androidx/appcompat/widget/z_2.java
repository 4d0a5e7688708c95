package androidx.appcompat.widget;

/**
 * The app's own key helper that the build placed in this package: a prefix followed by a number.
 */
public final class z_2 {
    private z_2() {
    }

    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
