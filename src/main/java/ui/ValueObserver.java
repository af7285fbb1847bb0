/*
 * Adapts a LiveData observer to a Kotlin function. Each value passes through unchanged, and the
 * handler's return value is dropped. The kind field is stored but not read.
 */
package ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData delivers to its handler. */
public class ValueObserver implements Observer {
    public final Function1 handler;
    public final int kind;

    public ValueObserver(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        handler.invoke(value);
    }
}
