/*
 * Binds the action and back buttons that several screens include at their bottom. Callers pass the
 * included view to bind, and the constructor finds both buttons inside it.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The action and back buttons at the bottom of a screen (layout buttons). */
public class ButtonsBinding implements ViewBinding {
    public final View root;
    public final View actionButton;
    public final View backButton;

    /**
     * The constructor is protected, so subclasses can extend the binding; from outside, bind is
     * the only way in.
     */
    protected ButtonsBinding(View root) {
        this.root = root;
        actionButton = requireView(root, R.id.btnAction);
        backButton = requireView(root, R.id.btnBack);
    }

    public static ButtonsBinding bind(View root) {
        return new ButtonsBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
