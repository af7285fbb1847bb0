/*
 * Wraps the progress row's root view, which also serves as progressLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The loading spinner's row (layout progress_view). */
public final class ProgressBinding implements ViewBinding {
    public final LinearLayout progressLayout;

    private ProgressBinding(LinearLayout root) {
        progressLayout = root;
    }

    public static ProgressBinding bind(View root) {
        // root must be a LinearLayout; any other view type makes this cast throw
        // ClassCastException.
        return new ProgressBinding((LinearLayout) root);
    }

    @Override
    public final View getRoot() {
        return progressLayout;
    }
}
