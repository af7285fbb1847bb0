/*
 * Clearing sets no cleared flag, so closeables added afterwards stay open, unlike androidx.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Stand-in for androidx's ViewModel: {@code closeables} holds the closeables that are closed when the view
 * model is cleared.
 */
public class ViewModel {
    public final LinkedHashSet closeables = new LinkedHashSet();

    /** Closes the registered closeables, then calls {@link #onCleared()}. */
    public final void clear() {
        synchronized (closeables) {
            for (Object closeable : closeables) {
                try {
                    ((Closeable) closeable).close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        onCleared();
    }

    protected void onCleared() {
    }
}
