/*
 * Adds three static helpers to those inherited from util.StringUtils: a bare null check, a thrower
 * for unset lateinit properties, and a focus setting for lists.
 */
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
        // Always throws; for example, the name "adapter" gives "lateinit property adapter has not
        // been initialized".
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** A list the D-pad moves through: its rows take the focus. */
    public static void setupRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setDescendantFocusability(android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
