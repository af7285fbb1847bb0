/*
 * Click handler for the player selection screen, where kind chooses the action. Kind 0 closes the
 * activity.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.player.devplayer.activities.AddedExternalPlayerActivity;
import com.player.devplayer.activities.PlayerSelectionActivity;

/** The player selection screen's controls: 0 back; 1 (the toolbar action) and 2 open the kept external players. */
public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final PlayerSelectionActivity activity;
    public final int kind;

    public PlayerSelectionClickListener(PlayerSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Every kind other than 0, not only 1 and 2, opens AddedExternalPlayerActivity.
        if (kind == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, AddedExternalPlayerActivity.class));
        }
    }
}
