package com.google.android.gms.cast.framework;

/** Stand-in for the Cast framework's context: there is no cast device here, so no session is current. */
public final class CastContext {
    private static final CastContext shared = new CastContext();
    private final SessionManager sessionManager = new SessionManager();

    /**
     * Takes no Context, unlike the Cast framework's getSharedInstance(Context).
     */
    public static CastContext getSharedInstance() {
        return shared;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    private final java.util.ArrayList<CastStateListener> stateListeners = new java.util.ArrayList<>();

    /** The listener is told the current state (1: no devices) at once. */
    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
        listener.onCastStateChanged(1);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }
}
