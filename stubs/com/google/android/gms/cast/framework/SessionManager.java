package com.google.android.gms.cast.framework;

/** Stand-in for the Cast session manager: holds the current session (none until one is set). */
public final class SessionManager {
    public CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    public final java.util.ArrayList<SessionManagerListener> listeners = new java.util.ArrayList<>();

    public void addSessionManagerListener(SessionManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }
}
