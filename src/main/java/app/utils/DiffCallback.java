/*
 * Describes two lists by their sizes and by a test of whether a pair of positions holds the same
 * item. It also offers a static helper that looks up an entry point implemented by the
 * application.
 */
package app.utils;

import android.content.Context;

/** The two lists that AppUtils.computeDiff compares. */
public abstract class DiffCallback {

    public abstract int oldSize();

    public abstract int newSize();

    /** True when old item oldPosition and new item newPosition are the same item. */
    public abstract boolean sameItem(int oldPosition, int newPosition);

    /** The application as the given entry point, or null when it does not provide it. */
    public static <T> T getEntryPoint(Context context, Class<T> entryPoint) {
        Object app = context == null ? null : context.getApplicationContext();
        // A null context, or an application that does not implement entryPoint, gives null; a
        // mismatch never throws.
        return entryPoint.isInstance(app) ? entryPoint.cast(app) : null;
    }
}
