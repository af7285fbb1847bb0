/*
 * Holds the playlist preferences and their editor in static fields, plus helpers that open web
 * pages.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;

/** The playlist session store "xtreamplayerPreference", opened by AppActivity. */
public final class PlaylistPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    /** Opens url in a view intent; a device that can't shows a message. */
    public static void openUrl(android.app.Activity activity, String url) {
        // A device with no handler makes startActivity throw; the catch turns that into a message
        // instead of a crash.
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            toasts.AppToasts.show(3000, 3, activity.getString(com.tppro.telecom.R.string.device_not_supported));
        }
    }

    /** Opens the help page; finish closes the calling screen afterwards. */
    public static void openHelp(android.app.Activity activity, boolean finish) {
        // openUrl catches its own failure, so the screen closes whether or not the page opened.
        openUrl(activity, "https://tv-player.example/help");
        if (finish) {
            activity.finish();
        }
    }
}
