/*
 * Binds the toolbar shared by the toolbar, toolbar_add and toolbar_update layouts. The constructor
 * resolves the back, title, action, menu and extra views through requireView. The version and
 * build date use findViewById and stay null on the two layouts that lack them.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The toolbar (layouts toolbar, toolbar_add, toolbar_update); the version and build date only toolbar_update has. */
public class ToolbarBinding implements ViewBinding {
    public final View root;
    public final View backButton;
    public final TextView titleText;
    public final View actionLayout;
    public final TextView actionText;
    public final View actionButton;
    public final View menuButton;
    public final View extraButton;
    public final TextView versionText;
    public final TextView buildDateText;

    /**
     * The constructor is protected, so subclasses can extend the binding; bind is the public way
     * in.
     */
    protected ToolbarBinding(View root) {
        this.root = root;
        backButton = requireView(root, R.id.ivBack);
        titleText = (TextView) requireView(root, R.id.tvTitle);
        actionLayout = requireView(root, R.id.llAction);
        actionText = (TextView) requireView(root, R.id.tvAction);
        actionButton = requireView(root, R.id.ivAction);
        menuButton = requireView(root, R.id.ivMenu);
        extraButton = requireView(root, R.id.ivExtra);
        // Both of the last two fields are null outside toolbar_update, so check them before
        // setting text.
        versionText = root.findViewById(R.id.tvVersion);
        buildDateText = root.findViewById(R.id.tvBuildDate);
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
