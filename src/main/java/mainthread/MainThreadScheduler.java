/*
 * Posts every task to a Handler on the main looper. Even a call made on the main thread queues the
 * task rather than running it inline.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import rx.TaskScheduler;

/** Runs work on the main thread. */
public final class MainThreadScheduler extends TaskScheduler {
    public static final MainThreadScheduler instance = new MainThreadScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void schedule(Runnable task) {
        handler.post(task);
    }
}
