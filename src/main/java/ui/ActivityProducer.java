/*
 * Adds no behavior of its own and passes the activity and kind to ViewModelProducer.
 */
package ui;

import androidx.activity.ComponentActivity;

/** ViewModelProducer under the name the profile and recording screens use. */
public final class ActivityProducer extends ViewModelProducer {
    public ActivityProducer(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
