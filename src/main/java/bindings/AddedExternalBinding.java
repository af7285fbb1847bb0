/*
 * Binds the external players screen (layout activity_added_external): the toolbar, a focus holder,
 * the state container with its empty view, and the players list. inflate builds the layout
 * unattached and goes through bind, which casts the root and runs the constructor. The toolbar and
 * state container are wrapped in their own bindings around the views found by requireView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The external players screen (layout activity_added_external). */
public final class AddedExternalBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final View focusView;
    public final StateContainerBinding stateContainer;
    public final View emptyView;
    public final RecyclerView recyclerView;

    private AddedExternalBinding(RelativeLayout root) {
        rootLayout = root;
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        focusView = requireView(root, R.id.llFocus);
        // StateContainerBinding only keeps the view it is given, so the empty view is looked up
        // separately from the screen root.
        stateContainer = StateContainerBinding.bind(requireView(root, R.id.stateContainer));
        emptyView = requireView(root, R.id.tvEmpty);
        recyclerView = (RecyclerView) requireView(root, R.id.rvPlayers);
    }

    public static AddedExternalBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_added_external, null, false));
    }

    public static AddedExternalBinding bind(View root) {
        // A root that is not a RelativeLayout fails with ClassCastException.
        return new AddedExternalBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
