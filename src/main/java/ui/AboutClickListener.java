/*
 * Maps each About control to its action by a kind fixed when the listener is made. Kinds 1 to 3
 * pass a fixed label to handleItemClick.
 */
package ui;

import android.view.View;

import com.player.devplayer.activities.AboutActivity;

/** The About screen's controls: 0 back; 1 to 4 the video channel, Telegram group, TV app and share buttons. */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public AboutClickListener(AboutActivity activity, int kind) {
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
                activity.handleItemClick("youtube");
                break;
            case 2:
                activity.handleItemClick("Join Telegram Group");
                break;
            case 3:
                activity.handleItemClick("Get app for android tv");
                break;
            // Kind 4 and any other kind not listed above run share.
            default:
                activity.handleItemClick("share");
                break;
        }
    }
}
