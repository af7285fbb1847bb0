/*
 * Callers hand over a prefilled result and read its measured fields afterwards.
 */
package measure;

import layout.LayoutWidget;

/** Measures a widget: reads the behaviours and dimensions of result and fills its measured fields. */
public interface MeasureCallback {
    void measure(LayoutWidget widget, MeasureResult result);
}
