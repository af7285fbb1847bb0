/*
 * Defers subscription: subscribe returns at once. The upstream subscription, and the consumer
 * calls it makes, run wherever the scheduler runs the task, for example the main thread with
 * MainThreadScheduler.
 */
package observables;

import java.util.function.Consumer;

import rx.TaskScheduler;
import streams.Stream;

/** Subscribes to the upstream on the scheduler. */
public final class SubscribeOnObservable extends Stream {
    public final Stream upstream;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(Stream upstream, TaskScheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Consumer<Object> consumer) {
        scheduler.schedule(() -> upstream.subscribe(consumer));
    }
}
