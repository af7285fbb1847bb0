package prefs;

import android.content.SharedPreferences;

/** The helper store "xtreamplayerPreference_helper", opened by AppActivity. */
public final class Prefs {
    public static SharedPreferences helperPrefs;
    public static SharedPreferences.Editor helperEditor;
}
