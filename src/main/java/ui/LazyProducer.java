/*
 * Provides creation extras to a lazily created view model on demand.
 */
package ui;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import creation.ExtrasBundle;

/** Hands a ViewModelLazy the creation extras of the screen (none beyond the key the provider adds). */
public class LazyProducer implements Function0 {
    public final Activity activity;
    public final int kind;

    public LazyProducer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call returns a new ExtrasBundle, whatever the kind.
        return new ExtrasBundle();
    }
}
