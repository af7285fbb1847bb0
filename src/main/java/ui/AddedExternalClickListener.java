/*
 * Handles the external players screen's controls by the kind fixed when the listener is made.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.player.devplayer.activities.AddedExternalPlayerActivity;
import com.player.devplayer.activities.ShowExternalPlayerListActivity;

/** The external players screen's controls: 0 the toolbar add and 3 the empty view pick an app; 1 the menu and 2 back leave. */
public final class AddedExternalClickListener implements View.OnClickListener {
    public final AddedExternalPlayerActivity activity;
    public final int kind;

    public AddedExternalClickListener(AddedExternalPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 3 open the app list. Kinds 1 and 2, and any other kind, finish the screen.
        if (kind == 0 || kind == 3) {
            activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
        } else {
            activity.finish();
        }
    }
}
