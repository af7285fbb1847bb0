/*
 * Builds a BaseActivity from its binding inflater and registers injection for its kind.
 */
package ui;

import androidx.appcompat.app.InjectionListener;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/** A screen whose injected fields are set, by its kind, before its setup hooks run (GUIDE point 9). */
public class InjectableBaseActivity extends BaseActivity {
    public InjectableBaseActivity(Function1 inflater, int kind) {
        super(inflater);
        // Registering in the constructor ensures the listener is in place before the context
        // becomes available.
        addOnContextAvailableListener(new InjectionListener(this, kind));
    }
}
