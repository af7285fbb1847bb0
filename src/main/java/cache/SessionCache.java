/*
 * Holds session-wide values in static fields shared by every caller.
 */
package cache;

/** What the session keeps in memory: a counter reset at logout and the cached data. */
public final class SessionCache {
    public static int counter;
    public static Object cachedData;
}
