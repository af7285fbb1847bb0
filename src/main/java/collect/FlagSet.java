/*
 * Wraps a fixed array of flag values. There is one shared empty instance, since the constructor is
 * private.
 */
package collect;

import java.util.Arrays;
import java.util.Iterator;

/** An unchangeable set of bound flag values. */
public final class FlagSet {
    /**
     * A zero-length array, so isEmpty is true and the iterator yields nothing.
     */
    public static final FlagSet EMPTY = new FlagSet(new Object[0]);

    public final Object[] elements;

    private FlagSet(Object[] elements) {
        this.elements = elements;
    }

    public final boolean isEmpty() {
        return elements.length == 0;
    }

    public final Iterator<Object> flagIterator() {
        // Arrays.asList gives a fixed-size view, so the iterator's remove throws
        // UnsupportedOperationException.
        return Arrays.asList(elements).iterator();
    }
}
