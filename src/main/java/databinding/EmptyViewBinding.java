/*
 * Wraps an already inflated empty-state view whose root must be a LinearLayout. Its image is found
 * once by id, and getRoot returns that layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The empty view: an image over a "nothing here" text (layout empty_view). */
public final class EmptyViewBinding implements ViewBinding {
    public final LinearLayout emptyLayout;
    public final ImageView emptyImage;

    private EmptyViewBinding(LinearLayout root) {
        emptyLayout = root;
        emptyImage = (ImageView) requireView(root, R.id.ivEmpty);
    }

    public static EmptyViewBinding bind(View root) {
        // Only bind creates it, so a parent binding passes in the included view; any other root
        // type throws ClassCastException.
        return new EmptyViewBinding((LinearLayout) root);
    }

    @Override
    public final View getRoot() {
        return emptyLayout;
    }
}
