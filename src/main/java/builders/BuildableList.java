/*
 * Keeps items in an ArrayList that can be read freely. add checks mutability first, so once the
 * list, or the list it writes through to, is marked read-only, inserts fail.
 */
package builders;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list filled while it is built and then sealed read-only (AppUtils.seal). backing is the list
 * that a part-list writes through to; a part-list cannot be sealed on its own.
 */
public final class BuildableList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public BuildableList backing;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        // Either flag is enough to block writes: a part-list is sealed when its backing list is.
        if (isReadOnly || backing != null && backing.isReadOnly) throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final void add(int index, Object element) {
        checkIsMutable();
        // This runs only after the check passes, so a sealed list is never changed through add.
        items.add(index, element);
    }
}
