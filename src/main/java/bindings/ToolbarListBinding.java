/*
 * Binds a toolbar above a list (layout activity_toolbar_list). inflate is the only way to create
 * one; the constructor wraps the included toolbar and finds the list by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** A toolbar over a list (layout activity_toolbar_list): the series screen and the app picker. */
public final class ToolbarListBinding implements ViewBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    private ToolbarListBinding(View root) {
        this.root = root;
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        recyclerView = (RecyclerView) requireView(root, R.id.rvList);
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches getRoot() itself.
        return new ToolbarListBinding(inflater.inflate(R.layout.activity_toolbar_list, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
