/*
 * Injectable base screen that uses setupToolbar to run setupListeners and then onContentReady, in
 * that order. A subclass that overrides setupToolbar again must call super, or neither hook will
 * run.
 */
package base;

import kotlin.jvm.functions.Function1;

import ui.InjectableBaseActivity;

/** An injectable screen whose listeners are set and content readied first, before its views are set up. */
public abstract class BaseActivity extends InjectableBaseActivity {
    public BaseActivity(Function1 inflater, int kind) {
        super(inflater, kind);
    }

    @Override
    public void setupToolbar() {
        setupListeners();
        onContentReady();
    }

    public void setupListeners() {
    }

    public void onContentReady() {
    }

    /** The screen's system bars in the theme's colours. */
    public final void setupLayout() {
        updateSystemBars();
    }
}
