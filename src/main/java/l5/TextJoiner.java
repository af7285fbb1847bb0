/*
 * Concatenates any number of strings with no separator; passing no parts gives an empty string.
 */
package l5;

public final class TextJoiner {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
