/*
 * Runs the callable anew on every subscription, on the subscribing thread, and passes either its
 * result or its exception to the consumer.
 */
package observables;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import streams.Stream;

/** The value of a callable, computed on subscription; a failure is handed on as the value. */
public final class CallableObservable extends Stream {
    public final Callable source;

    public CallableObservable(Callable source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Consumer<Object> consumer) {
        Object value;
        try {
            value = source.call();
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown by the callable escapes subscribe.
            value = e;
        }
        consumer.accept(value);
    }
}
