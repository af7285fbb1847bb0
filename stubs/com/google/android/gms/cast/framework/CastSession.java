package com.google.android.gms.cast.framework;

/** Stand-in for a Cast session: {@code isConnected()} tells whether it is connected; {@code load} hands it the media. */
public final class CastSession {
    public boolean connected;
    public Object media;

    public boolean isConnected() {
        return connected;
    }

    public void load(Object media) {
        // Only stores the object; nothing is sent to a receiver.
        this.media = media;
    }
}
