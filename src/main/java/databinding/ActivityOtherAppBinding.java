/*
 * Inflates or binds the other apps layout, whose root must be a RelativeLayout. Its background
 * image, toolbar and three app buttons are found once, at construction. inflate creates a fresh
 * view tree; bind wraps one that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The other apps screen (layout activity_other_app). */
public final class ActivityOtherAppBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backgroundImage;
    public final ToolbarBinding toolbar;
    public final View firstAppButton;
    public final View secondAppButton;
    public final View thirdAppButton;

    private ActivityOtherAppBinding(RelativeLayout root) {
        rootLayout = root;
        backgroundImage = (ImageView) requireView(root, R.id.ivBackground);
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        firstAppButton = requireView(root, R.id.btnFirstApp);
        secondAppButton = requireView(root, R.id.btnSecondApp);
        thirdAppButton = requireView(root, R.id.btnThirdApp);
    }

    public static ActivityOtherAppBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and passes the result through bind, so both routes build the
        // binding the same way.
        return bind(inflater.inflate(R.layout.activity_other_app, null, false));
    }

    public static ActivityOtherAppBinding bind(View root) {
        // The cast throws ClassCastException if root is not a RelativeLayout.
        return new ActivityOtherAppBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
