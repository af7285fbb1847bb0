/*
 * Exposes the shared buttons binding under this package's name; bind wraps a root view, and the
 * superclass does all view lookups.
 */
package databinding;

import android.view.View;

/** The action and back buttons (layout buttons), as the databinding screens name them. */
public final class IncludedButtonBinding extends bindings.ButtonsBinding {
    private IncludedButtonBinding(View root) {
        super(root);
    }

    public static IncludedButtonBinding bind(View root) {
        return new IncludedButtonBinding(root);
    }
}
