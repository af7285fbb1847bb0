/*
 * Base binding for the M3U login form, shared by the three layout variants. The subclasses only
 * pass their inflated root up, and this constructor finds the same five views in each.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The M3U login form (layout fragment_nigol, in its three variants). */
public abstract class FragmentNigolBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText urlInput;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final View loginButton;

    protected FragmentNigolBinding(View root) {
        // ViewDataBinding receives the root first; the fields are then resolved by id, so every
        // variant must define all five ids.
        super(root);
        nameInput = (EditText) requireView(root, R.id.etName);
        urlInput = (EditText) requireView(root, R.id.etUrl);
        usernameInput = (EditText) requireView(root, R.id.etUsername);
        passwordInput = (EditText) requireView(root, R.id.etPassword);
        loginButton = requireView(root, R.id.btnLogin);
    }
}
