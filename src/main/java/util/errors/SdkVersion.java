/*
 * Reads the SDK level once, through reflection, when the class loads. Any failure, such as the
 * class being absent outside Android, leaves sdkInt null instead of throwing.
 */
package util.errors;

/** The platform's SDK version, or null where it can't be read. */
final class SdkVersion {
    static final Integer sdkInt = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
