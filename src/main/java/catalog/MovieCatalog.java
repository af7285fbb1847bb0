/*
 * Holds the cached movie categories in a static field.
 */
package catalog;

public final class MovieCatalog {
    /** The cached movie categories. */
    public static Object cachedCategories;

    /** Hands its text back unchanged: the app's hidden strings are not decoded here. */
    public static String decode(String text) {
        return text;
    }
}
