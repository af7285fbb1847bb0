/*
 * Inherits the general text helpers and adds clock and date strings for display.
 */
package t9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.Prefs;

/** Text helpers; the clock in the time format the settings store. */
public final class StringUtils extends util.StringUtils {
    public static boolean isEqual(Object first, Object second) {
        // Delegates to the inherited areEqual.
        return areEqual(first, second);
    }

    public static String currentTime() {
        // The pattern is read from the "time_format" preference on every call, so a changed
        // setting applies at once. A pattern that SimpleDateFormat rejects throws
        // IllegalArgumentException.
        return new SimpleDateFormat(Prefs.getStringPref("time_format", "HH:mm"), Locale.getDefault()).format(new Date());
    }

    public static String currentDate() {
        // Formats the day, the short month name and a four-digit year in the device's default
        // locale.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }
}
