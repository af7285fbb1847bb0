// Stand-in for the Cast framework's CastButtonFactory: ties a route button to the cast context (there are no routes here, so the button is left as it is).
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
