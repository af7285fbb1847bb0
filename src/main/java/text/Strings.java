/*
 * Tests whether text contains part, optionally ignoring case by lowercasing both in the default
 * locale.
 */
package text;

public final class Strings {
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase().contains(part.toLowerCase());
        }
        return text.contains(part);
    }
}
