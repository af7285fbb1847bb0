/*
 * Static helpers: null and range checks that throw with fixed messages, a null-tolerant equality,
 * and app details read through AppActivity.instance. That instance must be set before
 * getAppVersion or getBuildDate is called. The class also holds a shared preference store and its
 * editor as static fields.
 */
package util;

import android.content.SharedPreferences;

public class StringUtils {
    /** The store "MyPref", opened by AppActivity. */
    public static SharedPreferences myPrefs;
    /**
     * Editor for myPrefs; its changes take effect only once they are applied or committed.
     */
    public static SharedPreferences.Editor myPrefsEditor;

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first with a non-null second is not. Otherwise the first
        // object's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Returns the value so the check can sit inline; zero passes.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The app's version as the About screen shows it (the version resource and "-3.5"). */
    public static String getAppVersion() {
        return helpers.VersionFormatter.formatVersion(com.player.devplayer.activities.AppActivity.instance.getString(com.tppro.telecom.R.string.version), "-3.5");
    }

    /** The day the installed app was built (its package was last updated), or "" when unknown. */
    public static String getBuildDate() {
        android.content.Context context = com.player.devplayer.activities.AppActivity.instance;
        try {
            // lastUpdateTime is in milliseconds since the epoch. The month name is spelled out in
            // the default locale's language.
            long time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            return new java.text.SimpleDateFormat("MMMM d, yyyy", java.util.Locale.getDefault()).format(new java.util.Date(time));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The language's name in that language, capitalised ("fr": "Français"). */
    public static String getLanguageName(String code) {
        // An unrecognised code yields an empty display name, so the code itself comes back
        // unchanged. A known name has only its first character upper-cased, using its own locale's
        // rules.
        java.util.Locale locale = new java.util.Locale(code);
        String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? code : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    public static boolean isSameLanguage(String code, String other) {
        // Case is ignored, so "EN" matches "en". A null other gives false, and a null code throws.
        return code.equalsIgnoreCase(other);
    }
}
