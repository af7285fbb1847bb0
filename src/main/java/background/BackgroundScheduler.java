/*
 * Runs scheduled tasks on one shared cached thread pool, which reuses idle threads and creates new
 * ones when all are busy.
 */
package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.TaskScheduler;

/** Runs work on a background thread. */
public final class BackgroundScheduler extends TaskScheduler {
    public static final BackgroundScheduler instance = new BackgroundScheduler();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public final void schedule(Runnable task) {
        executor.execute(task);
    }
}
