package rc;

public final class m_2 {
    /** Kotlin's String.equals(other, ignoreCase). */
    public static boolean l1(String first, String second, boolean ignoreCase) {
        return first == null ? second == null : ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
