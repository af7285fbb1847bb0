/*
 * Wraps one untyped, insertion-ordered LinkedHashMap of extras.
 */
package creation;

import java.util.LinkedHashMap;

/** The extras a view model is created with, by key. */
public final class ExtrasBundle {
    public final LinkedHashMap map = new LinkedHashMap();
}
