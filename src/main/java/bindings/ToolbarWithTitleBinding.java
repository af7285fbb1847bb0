/*
 * Binds only the back image and title inside an included toolbar view. Screens that need no action
 * buttons use it.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The back image and title of the toolbar layout. */
public final class ToolbarWithTitleBinding implements ViewBinding {
    public final View root;
    public final View backImage;
    public final View titleText;

    private ToolbarWithTitleBinding(View root) {
        this.root = root;
        backImage = requireView(root, R.id.ivBack);
        // titleText is typed as View, so setting text needs a cast to TextView.
        titleText = requireView(root, R.id.tvTitle);
    }

    public static ToolbarWithTitleBinding bind(View root) {
        return new ToolbarWithTitleBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
