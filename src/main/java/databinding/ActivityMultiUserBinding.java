/*
 * Inflates the profile list layout and finds its views once: a toolbar wrapped in its own binding,
 * the users RecyclerView, and add and back buttons. Only inflate builds it, since the constructor
 * is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The profile list (layout activity_multi_user). */
public final class ActivityMultiUserBinding implements ViewBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final View addUserButton;
    public final View backButton;

    private ActivityMultiUserBinding(View root) {
        this.root = root;
        // The toolbar's children are reached through ToolbarBinding.bind on the included view.
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        recyclerView = (RecyclerView) requireView(root, R.id.rvUsers);
        addUserButton = requireView(root, R.id.btnAddUser);
        backButton = requireView(root, R.id.btnBack);
    }

    public static ActivityMultiUserBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the unattached layout root;
        // the caller attaches it, for example with setContentView.
        return new ActivityMultiUserBinding(inflater.inflate(R.layout.activity_multi_user, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
