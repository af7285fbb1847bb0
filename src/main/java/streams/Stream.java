/*
 * Defines a push-style source of single values. observeOn wraps a stream so that each value it
 * emits reaches the consumer through a TaskScheduler instead of directly.
 */
package streams;

import java.util.function.Consumer;

import rx.TaskScheduler;

/** A value source: subscribe hands its value (or the error that stopped it) to the consumer. */
public abstract class Stream {
    public abstract void subscribe(Consumer<Object> consumer);

    /** The same stream, handing its value to the consumer on the scheduler. */
    public final Stream observeOn(TaskScheduler scheduler) {
        // Inside the anonymous subclass, this would mean the new stream, and subscribing to it
        // would recurse. Capturing the outer stream first avoids that.
        Stream upstream = this;
        return new Stream() {
            @Override
            public void subscribe(Consumer<Object> consumer) {
                // The upstream subscribe still runs on the subscriber's thread. Only the hand-off
                // of each value moves to the scheduler, as one scheduled task per value.
                upstream.subscribe(value -> scheduler.schedule(() -> consumer.accept(value)));
            }
        };
    }
}
