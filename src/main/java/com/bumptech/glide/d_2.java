package com.bumptech.glide;

import android.content.SharedPreferences;

/** The playlist session store "xtreamplayerPreference", opened by AppActivity. */
public final class d_2 {
    public static SharedPreferences h;
    public static SharedPreferences.Editor i;

    /** Opens url in a view intent; a device that can't shows a message. */
    public static void y0(android.app.Activity activity, String url) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            toasts.AppToasts.show(3000, 3, activity.getString(com.tppro.telecom.R.string.device_not_supported));
        }
    }

    /** Opens the help page; finish closes the calling screen afterwards. */
    public static void t(android.app.Activity activity, boolean finish) {
        y0(activity, "https://tv-player.example/help");
        if (finish) {
            activity.finish();
        }
    }
}
