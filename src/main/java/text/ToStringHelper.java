/*
 * Finishes a string built in steps. The builder passed in is changed as well, e.g. "id=" with 5
 * and ")" gives "id=5)".
 */
package text;

public final class ToStringHelper {
    /** Appends value and suffix to builder and returns the text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
