package common;

import util.StringUtils;

/** Checks the screens share; the comparisons and parameter checks are those of StringUtils. */
public class Helpers extends StringUtils {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
