/*
 * Holds one anchor's attachment and its resolved position. margin() reads the owner's visibility
 * on every call, so hiding a widget zeroes its margins without changing the stored value.
 * setFinalValue stores the position and sets hasFinalValue; until then finalValue returns 0.
 */
package layout;

import java.util.HashSet;

/**
 * One side of a widget: attached to a target anchor with a margin; once resolved it holds its
 * final position. The anchors attached to this one are its dependents.
 */
public final class LayoutAnchor {
    public final LayoutWidget owner;
    public LayoutAnchor target;
    public int margin;
    public HashSet<LayoutAnchor> dependents;
    public boolean hasFinalValue;
    private int value;

    public LayoutAnchor(LayoutWidget owner) {
        this.owner = owner;
    }

    /** A gone widget keeps no margins. */
    public final int margin() {
        return owner.visibility == 8 ? 0 : margin;
    }

    public final int finalValue() {
        return value;
    }

    public final void setFinalValue(int value) {
        this.value = value;
        hasFinalValue = true;
    }
}
