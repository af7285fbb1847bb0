package com.google.android.gms.internal.cast;

import android.content.Context;

import com.player.devplayer.activities.AppActivity;

/** Stand-in for the Cast library's holder of the application context: {@code b()} gives it. */
public final class w_2 {
    public static Context b() {
        return AppActivity.instance;
    }
}
