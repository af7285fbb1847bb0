package com.bumptech.glide;

import android.content.SharedPreferences;

/** The playlist session store "xtreamplayerPreference", opened by AppActivity. */
public final class d_2 {
    public static SharedPreferences h;
    public static SharedPreferences.Editor i;
}
