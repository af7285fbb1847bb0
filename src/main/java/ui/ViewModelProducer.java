/*
 * Chooses by the parity of kind. For example, kind 4 yields the activity's default factory and
 * kind 3 its ViewModelStore. Both are fetched from the activity on each call rather than kept.
 */
package ui;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

/** Hands a ViewModelLazy the screen's view-model factory (even kinds) or its view-model store (odd kinds). */
public class ViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind % 2 == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
