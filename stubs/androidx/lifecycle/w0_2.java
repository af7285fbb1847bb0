package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Stand-in for androidx's ViewModel: {@code b} holds the closeables that are closed when the view
 * model is cleared.
 */
public class w0_2 {
    public final LinkedHashSet b = new LinkedHashSet();

    /** Closes the registered closeables, then calls {@link #onCleared()}. */
    public final void clear() {
        synchronized (b) {
            for (Object closeable : b) {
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
