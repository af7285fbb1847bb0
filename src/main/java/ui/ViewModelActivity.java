/*
 * Thin subclass that passes the binding inflater and kind unchanged to InjectableBaseActivity and
 * adds no behaviour.
 */
package ui;

import kotlin.jvm.functions.Function1;

/** A screen with view models from the app's factory; injected like the other injectable screens. */
public class ViewModelActivity extends InjectableBaseActivity {
    public ViewModelActivity(Function1 inflater, int kind) {
        super(inflater, kind);
    }
}
