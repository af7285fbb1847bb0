/*
 * Binds the landscape variant by passing its root to the shared constructor.
 */
package bindings;

import android.view.View;

/** The login form of layout-land/fragment_nigol. */
public final class FragmentNigolLandBindingImpl extends FragmentNigolBinding {
    public FragmentNigolLandBindingImpl(View root) {
        super(root);
    }
}
