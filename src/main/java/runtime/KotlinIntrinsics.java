/*
 * Static helpers that throw on null: an IllegalStateException for a null expression value, and a
 * NullPointerException naming a null parameter or carrying no message, plus an equality test that
 * accepts nulls.
 */
package runtime;

import java.util.Objects;

/** The null checks that the Kotlin compiler writes into code, for the SDK's Java files. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /**
     * Delegates to throwParameterIsNull, so both names throw the same exception with the same
     * message.
     */
    public static void throwParameterIsNullException(String name) {
        throwParameterIsNull(name);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    /**
     * Two nulls count as equal, and a null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
