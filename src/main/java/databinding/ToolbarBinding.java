/*
 * Re-exports the shared toolbar binding under this package; bind wraps root, and the superclass
 * does the view lookups.
 */
package databinding;

import android.view.View;

/** The toolbar, as the databinding screens name it. */
public final class ToolbarBinding extends bindings.ToolbarBinding {
    private ToolbarBinding(View root) {
        super(root);
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}
