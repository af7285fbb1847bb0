/*
 * Routes a click to the activity by a kind number fixed at construction. Only kind 9 triggers the
 * activity's back handling; every other kind falls through and does nothing.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** A screen's control, by kind: 9 goes back. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 9:
                activity.onBackPressed();
                break;
        }
    }
}
