package com.google.android.gms.cast.framework;

/** Stand-in for the Cast session manager: holds the current session (none until one is set). */
public final class SessionManager {
    public CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }
}
