/*
 * A request and answer record: measureWidget writes the behaviour codes (1 fixed, 2 wrap, 3 match)
 * and current dimensions, and the callback writes the measured fields.
 */
package measure;

/** What a measure asks for (behaviours and current dimensions) and what it gives back. */
public final class MeasureResult {
    public int horizontalBehaviour;
    public int verticalBehaviour;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
