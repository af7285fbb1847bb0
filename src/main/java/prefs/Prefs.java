/*
 * Gives static access to the helper SharedPreferences and its editor. While the store or editor is
 * null, every read returns the default and every write is silently dropped.
 */
package prefs;

import android.content.SharedPreferences;

/** The helper store "xtreamplayerPreference_helper" (settings and API flags), opened by AppActivity. */
public final class Prefs {
    public static SharedPreferences helperPrefs;
    public static SharedPreferences.Editor helperEditor;

    public static String getStringPref(String key, String defaultValue) {
        return helperPrefs != null ? helperPrefs.getString(key, defaultValue) : defaultValue;
    }

    public static void putString(String key, String value) {
        if (helperEditor != null) {
            // apply writes to disk asynchronously, so a failed disk write is never reported.
            helperEditor.putString(key, value).apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (helperEditor != null) {
            helperEditor.putBoolean(key, value).apply();
        }
    }

    public static void putBooleanPref(String key, boolean value) {
        // Same as putBoolean; both names lead to the same write.
        putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return helperPrefs != null ? helperPrefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        // A key stored with another type makes SharedPreferences throw ClassCastException.
        return helperPrefs != null ? helperPrefs.getInt(key, defaultValue) : defaultValue;
    }

    public static void putInt(String key, int value) {
        if (helperEditor != null) {
            helperEditor.putInt(key, value).apply();
        }
    }

    /** The live section is hidden (the dashboard and player choice read the same flag). */
    public static boolean isLiveHidden() {
        // A missing key or an unopened store reads as false, so the live section stays shown.
        return getBoolean("hideLiveTv", false);
    }

    public static String getString(String key, String defaultValue) {
        return getStringPref(key, defaultValue);
    }
}
