package l8;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class b1_2 {
    /** An immutable list of the values, in order. */
    public static List r(Object[] values) {
        return Collections.unmodifiableList(Arrays.asList(values.clone()));
    }
}
