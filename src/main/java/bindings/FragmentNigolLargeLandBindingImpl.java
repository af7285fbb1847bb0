/*
 * Binds the large landscape variant by passing its root to the shared constructor.
 */
package bindings;

import android.view.View;

/** The login form of layout-large-land/fragment_nigol. */
public final class FragmentNigolLargeLandBindingImpl extends FragmentNigolBinding {
    public FragmentNigolLargeLandBindingImpl(View root) {
        super(root);
    }
}
