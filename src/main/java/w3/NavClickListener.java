/*
 * Subclass that adds no behaviour; it forwards kind and activity unchanged to
 * navigation.NavClickListener.
 */
package w3;

import android.app.Activity;

/** The navigation listener under the name the settings screen uses. */
public final class NavClickListener extends navigation.NavClickListener {
    public NavClickListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
