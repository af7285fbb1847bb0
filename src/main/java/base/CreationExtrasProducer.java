/*
 * Passes an activity and a kind number unchanged to LazyProducer and adds no behaviour of its own.
 */
package base;

import android.app.Activity;

import ui.LazyProducer;

public final class CreationExtrasProducer extends LazyProducer {
    public CreationExtrasProducer(Activity activity, int kind) {
        super(activity, kind);
    }
}
