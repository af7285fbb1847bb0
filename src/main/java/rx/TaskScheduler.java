/*
 * Subclasses decide which thread or queue runs each scheduled Runnable. Stream.observeOn hands
 * every delivered value to one of them.
 */
package rx;

/** Where a stream's work runs. */
public abstract class TaskScheduler {
    public abstract void schedule(Runnable task);
}
