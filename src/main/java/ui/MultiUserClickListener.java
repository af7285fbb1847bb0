/*
 * Handles the profile screen's controls by the kind fixed when the listener is made.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.player.devplayer.activities.M3uLogActivity;
import com.player.devplayer.activities.MultiUserActivity;

/** The profile screen's controls: 0 back (the exit dialog); 1 and 2 add a user (the login screen). */
public final class MultiUserClickListener implements View.OnClickListener {
    public final MultiUserActivity activity;
    public final int kind;

    public MultiUserClickListener(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 opens the login screen on top of this one, which stays open.
        if (kind == 0) {
            ActivityHelper.showExitDialog(activity);
        } else {
            activity.startActivity(new Intent(activity, M3uLogActivity.class));
        }
    }
}
