/*
 * Binds the default variant by passing its root to the shared constructor.
 */
package bindings;

import android.view.View;

/** The login form of layout/fragment_nigol. */
public final class FragmentNigolBindingImpl extends FragmentNigolBinding {
    public FragmentNigolBindingImpl(View root) {
        super(root);
    }
}
