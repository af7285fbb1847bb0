/*
 * Static helpers that read stored preferences: the playlist name from PlaylistPrefs, the expiry
 * text from AppUtils, and the language applied to a context's resources. logError writes to Logcat
 * under the caller's class name.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import app.utils.AppUtils;

import com.bumptech.glide.PlaylistPrefs;

import java.util.Locale;

import prefs.Prefs;

/** The dashboard's header texts, the chosen language and error logging. */
public final class StringUtils {
    /** The playlist's name. */
    public static String getTitle() {
        // Returns "" both when the preferences object is unset and when it holds no name entry.
        return PlaylistPrefs.prefs != null ? PlaylistPrefs.prefs.getString("name", "") : "";
    }

    /** The playlist account's expiry, as the account screen shows it. */
    public static String getSubtitle() {
        return AppUtils.getExpiryDate(null);
    }

    /** Puts the stored language ("pt" when none) into the context's configuration. */
    public static void applyLocale(Context context) {
        String language = Prefs.getStringPref("language", "pt");
        Resources resources = context.getResources();
        // Works on a copy, so the live configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void logError(Object source, String message) {
        // The tag is the source's simple class name, so a null source throws.
        Log.e(source.getClass().getSimpleName(), message);
    }
}
