/*
 * Routes a navigation click to the activity by a kind number fixed at construction; any other kind
 * is ignored.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/** A screen's navigation control, by kind: 6 is the language screen's back button, 11 the settings screen's back control. */
public class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                // Goes through the activity's back handling, which the activity can override.
                activity.onBackPressed();
                break;
            case 11:
                // Closes the activity directly, skipping any back handling.
                activity.finish();
                break;
            default:
                break;
        }
    }
}
