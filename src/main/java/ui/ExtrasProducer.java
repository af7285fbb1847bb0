/*
 * Adds no behavior of its own and passes the activity and kind to LazyProducer.
 */
package ui;

import android.app.Activity;

/** LazyProducer under the name the profile and recording screens use. */
public final class ExtrasProducer extends LazyProducer {
    public ExtrasProducer(Activity activity, int kind) {
        super(activity, kind);
    }
}
