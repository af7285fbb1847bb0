/*
 * Holds a static reference to the main thread that any class can read.
 */
package app.ui;

public final class ThreadChecks {
    /** The main thread, found on first use. */
    public static Thread mainThread;
}
