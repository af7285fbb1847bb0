/*
 * Keeps one widget's state for direct layout resolution: anchors, parent, size behaviours, match
 * limits and resolved position. setFinalHorizontal and setFinalVertical fix an axis once, writing
 * the anchors' final values and the position and size. The query methods tell a solver whether an
 * axis is placed, still open, boxed between placed targets, or part of a chain.
 * WidgetContainer.measureWidget fills the size and baseline fields.
 */
package layout;

/**
 * A widget of the direct layout resolution. dimensionBehaviours per axis: 1 fixed, 2 wrap
 * content, 3 match constraint; match defaults: 0 spread, 1 wrap, 2 percent. Visibility 8 is gone
 * (no size, no margins).
 */
public class LayoutWidget {
    public final LayoutAnchor left = new LayoutAnchor(this);
    public final LayoutAnchor top = new LayoutAnchor(this);
    public final LayoutAnchor right = new LayoutAnchor(this);
    public final LayoutAnchor bottom = new LayoutAnchor(this);
    public final LayoutAnchor baseline = new LayoutAnchor(this);
    public LayoutWidget parent;
    /**
     * Index 0 is horizontal and 1 is vertical; both axes start fixed.
     */
    public final int[] dimensionBehaviours = {1, 1};
    public int positionX;
    public int positionY;
    public int rawWidth;
    public int rawHeight;
    public int visibility;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int horizontalMatchDefault;
    public int verticalMatchDefault;
    public int minMatchWidth;
    public int maxMatchWidth;
    public int minMatchHeight;
    public int maxMatchHeight;
    public float dimensionRatio;
    public boolean excludedFromSolving;
    public boolean hasBaseline;
    public int baselineDistance;
    /**
     * Starts true, so every new widget asks to be measured once; measureWidget clears it.
     */
    public boolean measureRequested = true;
    // set once the resolution pass has propagated this widget's positions to its dependents
    public boolean resolvedHorizontally;
    public boolean resolvedVertically;
    public boolean resolvedBaseline;
    private boolean finalHorizontal;
    private boolean finalVertical;

    /**
     * rawWidth survives while the widget is gone, so making it visible again restores its old
     * width.
     */
    public final int width() {
        return visibility == 8 ? 0 : rawWidth;
    }

    public final int height() {
        return visibility == 8 ? 0 : rawHeight;
    }

    public final LayoutAnchor anchor(AnchorType type) {
        switch (type) {
            case LEFT: return left;
            case TOP: return top;
            case RIGHT: return right;
            case BOTTOM: return bottom;
            default: return baseline;
        }
    }

    /** Fixes the left and right positions; a widget placed once keeps its place. */
    public final void setFinalHorizontal(int x1, int x2) {
        // Example: (10, 50) gives positionX 10 and rawWidth 40; a second call, say (0, 90),
        // changes nothing.
        if (finalHorizontal) return;
        left.setFinalValue(x1);
        right.setFinalValue(x2);
        positionX = x1;
        rawWidth = x2 - x1;
        finalHorizontal = true;
    }

    /** Fixes the top and bottom positions, and the baseline when the widget has one. */
    public final void setFinalVertical(int y1, int y2) {
        if (finalVertical) return;
        top.setFinalValue(y1);
        bottom.setFinalValue(y2);
        positionY = y1;
        rawHeight = y2 - y1;
        // The baseline follows the top: a y1 of 20 with a baselineDistance of 14 puts it at 34.
        // Without a baseline, that anchor stays unset.
        if (hasBaseline) baseline.setFinalValue(y1 + baselineDistance);
        finalVertical = true;
    }

    public final boolean needsMeasure() {
        return measureRequested && visibility != 8;
    }

    public final boolean isHorizontallyResolved() {
        // Also true when both side anchors received final values directly, without
        // setFinalHorizontal; in that case positionX and rawWidth are not updated.
        return finalHorizontal || left.hasFinalValue && right.hasFinalValue;
    }

    public final boolean isVerticallyResolved() {
        return finalVertical || top.hasFinalValue && bottom.hasFinalValue;
    }

    /** True when fewer than two sides of the axis (0 horizontal, 1 vertical) are attached. */
    public final boolean hasOpenDimension(int orientation) {
        // On the vertical axis the baseline counts too, so a widget tied by its top and its
        // baseline has no open dimension.
        int targets = orientation == 0
                ? (left.target != null ? 1 : 0) + (right.target != null ? 1 : 0)
                : (top.target != null ? 1 : 0) + (bottom.target != null ? 1 : 0) + (baseline.target != null ? 1 : 0);
        return targets < 2;
    }

    /** True when both targets of the axis are placed and leave at least size between the margins. */
    public final boolean hasResolvedTargets(int orientation, int size) {
        LayoutAnchor start = orientation == 0 ? left : top;
        LayoutAnchor end = orientation == 0 ? right : bottom;
        if (start.target == null || !start.target.hasFinalValue || end.target == null || !end.target.hasFinalValue) {
            return false;
        }
        // Example: targets at 0 and 100 with margins of 8 each leave 100 - 8 - (0 + 8) = 84, so
        // any size up to 84 fits. A gone widget counts its margins as 0.
        return end.target.finalValue() - end.margin() - (start.target.finalValue() + start.margin()) >= size;
    }

    /** A widget is in a chain when a side's target points back at that side. */
    public final boolean inHorizontalChain() {
        // A back-pointing link marks two neighbours attached to each other, for instance this left
        // to the other's right and that right back to this left.
        return left.target != null && left.target.target == left || right.target != null && right.target.target == right;
    }

    public final boolean inVerticalChain() {
        return top.target != null && top.target.target == top || bottom.target != null && bottom.target.target == bottom;
    }
}
