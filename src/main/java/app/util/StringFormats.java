/*
 * Formats the arguments, then appends that text and a suffix to the builder, returning its full
 * contents.
 */
package app.util;

public final class StringFormats {

    public static String appendFormatted(String formatString, Object[] formatArgs, StringBuilder existingText, String suffix) {
        existingText.append(String.format(formatString, formatArgs));
        existingText.append(suffix);
        return existingText.toString();
    }
}
