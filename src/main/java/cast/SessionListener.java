/*
 * Tracks the dashboard's cast session: it stores the session on start and clears it on end.
 */
package cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.player.devplayer.activities.DashboardActivity;

/** Keeps the dashboard's current cast session. */
public final class SessionListener implements SessionManagerListener {
    public final DashboardActivity activity;

    public SessionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
        // Other code reads activity.castSession to know whether casting is possible.
        activity.castSession = session;
    }

    @Override
    public final void onSessionEnded(CastSession session, int error) {
        // Set to null whatever the error code, so no ended session is left in use.
        activity.castSession = null;
    }
}
