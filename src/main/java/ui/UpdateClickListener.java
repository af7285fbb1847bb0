/*
 * Click handler for the update screen. Kind 2 asks the activity to check for an update again.
 * Every other kind, listed or not, finishes the activity.
 */
package ui;

import android.view.View;

import com.player.devplayer.activities.AppUpdateActivity;

/** The update screen's controls: 2 checks again; 0, 1 (the toolbar back) and 3 (Back) leave. */
public final class UpdateClickListener implements View.OnClickListener {
    public final AppUpdateActivity activity;
    public final int kind;

    public UpdateClickListener(AppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 2) {
            activity.checkForUpdate();
        } else {
            activity.finish();
        }
    }
}
