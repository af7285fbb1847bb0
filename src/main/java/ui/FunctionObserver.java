/*
 * Adds no behavior of its own and passes the handler and kind to ValueObserver.
 */
package ui;

import kotlin.jvm.functions.Function1;

/** ValueObserver under the name the profile screen uses. */
public final class FunctionObserver extends ValueObserver {
    public FunctionObserver(Function1 handler, int kind) {
        super(handler, kind);
    }
}
