package viewmodel;

import android.os.Looper;

import app.ui.ThreadChecks;

import java.util.HashSet;
import java.util.Iterator;

import support.Casts;

/**
 * Registry whose entries are processed when the owning ViewModel is closed.
 * Closing must happen on the main thread.
 */
public final class CloseableRegistry {

    /** Entries processed by {@link #closeAll()}. */
    public final HashSet closeables = new HashSet();

    /** Processes all registered entries; throws if not called on the main thread. */
    public final void closeAll() {
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadChecks.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.closeables.iterator();

        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }
}
