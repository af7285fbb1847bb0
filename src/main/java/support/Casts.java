/*
 * Casts a registered entry to AutoCloseable. Anything else throws ClassCastException at once.
 */
package support;

public final class Casts {
    /** Checks that a registered entry can be closed. */
    public static AutoCloseable check(Object entry) {
        return (AutoCloseable) entry;
    }
}
