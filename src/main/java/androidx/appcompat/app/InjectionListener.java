/*
 * Runs when an activity's context becomes available and fills that activity's fields according to
 * kind. kind must match the activity's class, or the cast throws ClassCastException. Kinds 11, 12
 * and 5 build databases (and a DashboardHelper) over the supplied context, kind 13 builds the M3U
 * login's component once, and any other kind does nothing. The activity is fixed at construction,
 * so one listener serves one screen.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** The context-available listener that injects a screen's fields, by the screen's kind. */
public final class InjectionListener implements OnContextAvailableListener {
    public final Activity activity;
    public final int kind;

    public InjectionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 11:
                ((com.player.devplayer.activities.ParentalControlActivity) activity).parentalControlDataBase = new database.ParentalControlDataBase(context);
                break;
            case 12:
                ((com.player.devplayer.activities.PlayerSelectionActivity) activity).externalPlayerDataBase = new database.ExternalPlayerDataBase(context);
                break;
            case 5:
                ((com.player.devplayer.activities.DashboardActivity) activity).recentWatchDataBase = new database.RecentWatchDatabase(context);
                ((com.player.devplayer.activities.DashboardActivity) activity).helper = new dashboard.DashboardHelper();
                break;
            case 13:
                // The M3U login screen has no injected fields: its component is built once. The
                // recordings screen, of the same kind, has nothing to inject.
                if (activity instanceof com.player.devplayer.activities.M3uLogActivity
                        && !((com.player.devplayer.activities.M3uLogActivity) activity).componentInjected) {
                    com.player.devplayer.activities.M3uLogActivity m3uLog = (com.player.devplayer.activities.M3uLogActivity) activity;
                    // The flag is set before generatedComponent runs, so a later callback on the
                    // same instance skips the build.
                    m3uLog.componentInjected = true;
                    m3uLog.generatedComponent();
                }
                break;
            default:
                break;
        }
    }
}
