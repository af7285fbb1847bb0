package t9;

import util.StringUtils;

public final class e_2 {
    /** Throws NullPointerException naming the parameter when obj is null. */
    public static void r(Object obj, String name) {
        StringUtils.checkNotNullParameter(obj, name);
    }
}
