/*
 * Inflates the recordings layout and wraps its RelativeLayout root, a background image, a search
 * toolbar, a progress view, an empty view and the recordings RecyclerView. Three of these are
 * nested bindings, each bound to its included view, so their inner views are reached through them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The recordings and downloads screen (layout activity_recording). */
public final class ActivityRecordingBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backgroundImage;
    public final SearchToolbarBinding toolbar;
    public final ProgressBinding progressBinding;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;

    private ActivityRecordingBinding(RelativeLayout root) {
        rootLayout = root;
        backgroundImage = (ImageView) requireView(root, R.id.ivBackground);
        toolbar = SearchToolbarBinding.bind(requireView(root, R.id.toolbar));
        // Each nested binding takes the view found under its include id as its own root.
        progressBinding = ProgressBinding.bind(requireView(root, R.id.progress));
        emptyView = EmptyViewBinding.bind(requireView(root, R.id.emptyView));
        recyclerView = (RecyclerView) requireView(root, R.id.rvRecordings);
    }

    public static ActivityRecordingBinding inflate(LayoutInflater inflater) {
        // There is no bind method: the only way in is inflate, which casts the new root straight
        // to RelativeLayout.
        return new ActivityRecordingBinding((RelativeLayout) inflater.inflate(R.layout.activity_recording, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
