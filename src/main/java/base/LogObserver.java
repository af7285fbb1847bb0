/*
 * Observer that refreshes the dashboard header on every change; neither the value nor the kind is
 * ever read.
 */
package base;

import androidx.lifecycle.Observer;

import com.player.devplayer.activities.DashboardActivity;

/** Kind 0: the account check is done (its state is stored): the dashboard's header shows it. */
public final class LogObserver implements Observer {
    public final DashboardActivity activity;
    public final int kind;

    public LogObserver(DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        activity.updateHeader();
    }
}
