/*
 * Handles the other-apps screen's controls by the kind fixed when the listener is made. Kinds 1
 * and 2 build a store URL from a package name kept on the activity.
 */
package ui;

import android.view.View;

import app.utils.AppUtils;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.activities.OtherAppActivity;

/** The other apps screen's controls: 0 back; 1 and 2 the store pages of the player and diary apps; 3 this app's page. */
public final class OtherAppClickListener implements View.OnClickListener {
    public final OtherAppActivity activity;
    public final int kind;

    public OtherAppClickListener(OtherAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The package name is appended as the id query value, so the activity's
                // playerAppPackage must be set before the click.
                PlaylistPrefs.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.playerAppPackage);
                break;
            case 2:
                PlaylistPrefs.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.personalDiaryPackage);
                break;
            // Kind 3 and any other unlisted kind open this app's store page through AppUtils.
            default:
                AppUtils.INSTANCE.openPlayStore(activity);
                break;
        }
    }
}
