/*
 * Shows or hides the dashboard's media route button as the cast state changes, and also serves as
 * an activity-result callback that ignores every result.
 */
package base;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.cast.framework.CastStateListener;
import com.player.devplayer.activities.DashboardActivity;

/** The dashboard's cast button shows only while there are cast devices; results of its launcher are not used. */
public final class DashboardCastListener implements CastStateListener, ActivityResultCallback {
    public final DashboardActivity activity;

    public DashboardCastListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int state) {
        if (activity.mediaRouteButton != null) {
            // Only state 1 hides the button and every other state shows it; a button that is still
            // null is skipped.
            activity.mediaRouteButton.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
