package util;

import android.content.SharedPreferences;

public final class StringUtils {
    /** The store "MyPref", opened by AppActivity. */
    public static SharedPreferences myPrefs;
    public static SharedPreferences.Editor myPrefsEditor;

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
