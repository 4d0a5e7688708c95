package constraint;

/** Finishes a text that is being built: appends a number and a suffix. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String build(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
