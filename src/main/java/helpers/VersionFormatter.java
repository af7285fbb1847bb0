/*
 * Joins a version string and a suffix by plain concatenation, adding no separator.
 */
package helpers;

public final class VersionFormatter {
    /** The version text with its suffix, e.g. "1.0" and "-3.5" give "1.0-3.5". */
    public static String formatVersion(String version, String suffix) {
        return version + suffix;
    }
}
