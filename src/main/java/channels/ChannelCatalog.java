/*
 * Holds the cached live categories in a static field.
 */
package channels;

public final class ChannelCatalog {
    /** The cached live categories. */
    public static Object cachedCategories;
}
