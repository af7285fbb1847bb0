/*
 * Wraps the parental control layout: a RelativeLayout root with a background image and a toolbar
 * binding. inflate creates the view tree and bind wraps an existing one; both end in the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The parental control screen (layout activity_parental_control). */
public final class ActivityParentalControlBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backgroundImage;
    public final ToolbarBinding toolbar;

    private ActivityParentalControlBinding(RelativeLayout root) {
        rootLayout = root;
        backgroundImage = (ImageView) requireView(root, R.id.ivBackground);
        // The toolbar's own views are reached through the nested ToolbarBinding.
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
    }

    public static ActivityParentalControlBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_parental_control, null, false));
    }

    public static ActivityParentalControlBinding bind(View root) {
        // The cast fails with ClassCastException for any root that isn't a RelativeLayout.
        return new ActivityParentalControlBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
