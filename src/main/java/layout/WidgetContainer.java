/*
 * measureWidget turns a widget's state into a MeasureResult request made of behaviour codes and
 * current sizes. It lets the callback answer, then copies the measured size and baseline back into
 * the widget.
 */
package layout;

import measure.MeasureCallback;
import measure.MeasureResult;

/** The widget that holds the others (their parent); it is never measured by the resolution. */
public final class WidgetContainer extends LayoutWidget {

    /**
     * Asks the callback for the widget's size. A resolved axis is measured as fixed; a spread
     * match-constraint axis with an open side wraps its content. Gone widgets and guidelines get 0.
     */
    public static final void measureWidget(LayoutWidget widget, MeasureCallback callback, MeasureResult result) {
        // Cleared before anything else, so even gone widgets and guidelines stop reporting
        // needsMeasure.
        widget.measureRequested = false;
        if (widget.visibility == 8 || widget instanceof LineWidget) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            return;
        }
        // An axis that is already placed is requested as fixed (1), with its current size as the
        // dimension.
        result.horizontalBehaviour = widget.isHorizontallyResolved() ? 1 : behaviour(widget, 0, widget.horizontalMatchDefault);
        result.verticalBehaviour = widget.isVerticallyResolved() ? 1 : behaviour(widget, 1, widget.verticalMatchDefault);
        result.horizontalDimension = widget.width();
        result.verticalDimension = widget.height();
        callback.measure(widget, result);
        widget.rawWidth = result.measuredWidth;
        widget.rawHeight = result.measuredHeight;
        widget.hasBaseline = result.measuredHasBaseline;
        widget.baselineDistance = result.measuredBaseline;
    }

    private static int behaviour(LayoutWidget widget, int orientation, int matchDefault) {
        int behaviour = widget.dimensionBehaviours[orientation];
        // Example: a match-constraint (3) width with the spread default, no ratio and only the
        // left side attached becomes wrap content (2). Attach the right side too and it stays 3.
        if (behaviour == 3 && matchDefault == 0 && widget.dimensionRatio == 0.0f && widget.hasOpenDimension(orientation)) {
            return 2;
        }
        return behaviour;
    }
}
