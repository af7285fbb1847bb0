/*
 * Keeps the state container view as given. Its empty view is bound separately by the screen that
 * includes it.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The state container (layout layout_state) that holds the empty view. */
public final class StateContainerBinding implements ViewBinding {
    public final View container;

    private StateContainerBinding(View container) {
        this.container = container;
    }

    /**
     * No lookup happens, so any view can be wrapped.
     */
    public static StateContainerBinding bind(View root) {
        return new StateContainerBinding(root);
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
