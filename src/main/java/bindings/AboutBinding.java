/*
 * Gives typed access to the About screen's views (layout activity_about), each looked up once when
 * the binding is built. inflate creates the layout without a parent and hands it to bind, which
 * runs the constructor. The constructor finds every child through requireView. The toolbar gets
 * its own ToolbarWithTitleBinding, so its back image and title are reached through that nested
 * binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The About screen (layout activity_about). */
public final class AboutBinding implements ViewBinding {
    public final View rootLayout;
    public final ToolbarWithTitleBinding toolbar;
    public final TextView versionText;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ImageView firstButton;
    public final ImageView secondButton;
    public final ImageView thirdButton;
    public final ImageView fourthButton;

    private AboutBinding(View root) {
        rootLayout = root;
        // The toolbar is bound against its own included view, so only that subtree is searched for
        // its ids.
        toolbar = ToolbarWithTitleBinding.bind(requireView(root, R.id.toolbar));
        versionText = (TextView) requireView(root, R.id.tvVersion);
        recyclerView = (RecyclerView) requireView(root, R.id.rvAbout);
        divider = requireView(root, R.id.divider);
        firstButton = (ImageView) requireView(root, R.id.ivFirst);
        secondButton = (ImageView) requireView(root, R.id.ivSecond);
        thirdButton = (ImageView) requireView(root, R.id.ivThird);
        fourthButton = (ImageView) requireView(root, R.id.ivFourth);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller must
        // place getRoot() itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    public static AboutBinding bind(View root) {
        return new AboutBinding(root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
