package com.google.android.gms.cast.framework;

/** Stand-in for a Cast session: {@code c()} tells whether it is connected; {@code load} hands it the media. */
public final class CastSession {
    public boolean connected;
    public Object media;

    public boolean c() {
        return connected;
    }

    public void load(Object media) {
        this.media = media;
    }
}
