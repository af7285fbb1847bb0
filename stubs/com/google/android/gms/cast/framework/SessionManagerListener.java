// Stand-in for the Cast framework's SessionManagerListener: told when a cast session starts or ends.
package com.google.android.gms.cast.framework;

/**
 * The Cast framework's interface also has starting, start-failed, ending, resuming, resumed,
 * resume-failed and suspended callbacks.
 */
public interface SessionManagerListener {
    void onSessionStarted(CastSession session, String sessionId);

    void onSessionEnded(CastSession session, int error);
}
