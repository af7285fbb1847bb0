/*
 * Wraps the player selection layout: a background, a toolbar binding, two sections (liveTvLayout
 * and xtreamOnlyLayout) and four spinners, for live, movie, series and catchup. inflate creates
 * the tree and bind wraps an existing RelativeLayout root. The private constructor finds every
 * view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The player selection screen (layout activity_player_selection). */
public final class ActivityPlayerSelectionBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backgroundImage;
    public final ToolbarBinding toolbar;
    /**
     * Both sections are typed as plain Views, so only View methods such as setVisibility are
     * available without a cast.
     */
    public final View liveTvLayout;
    public final View xtreamOnlyLayout;
    public final Spinner liveSpinner;
    public final Spinner movieSpinner;
    public final Spinner seriesSpinner;
    public final Spinner catchupSpinner;

    private ActivityPlayerSelectionBinding(RelativeLayout root) {
        rootLayout = root;
        backgroundImage = (ImageView) requireView(root, R.id.ivBackground);
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        liveTvLayout = requireView(root, R.id.llLiveTv);
        xtreamOnlyLayout = requireView(root, R.id.llXtreamOnly);
        // Each lookup is cast to Spinner, so the layout must declare these ids as spinners.
        liveSpinner = (Spinner) requireView(root, R.id.spLive);
        movieSpinner = (Spinner) requireView(root, R.id.spMovie);
        seriesSpinner = (Spinner) requireView(root, R.id.spSeries);
        catchupSpinner = (Spinner) requireView(root, R.id.spCatchup);
    }

    public static ActivityPlayerSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_player_selection, null, false));
    }

    public static ActivityPlayerSelectionBinding bind(View root) {
        // A root that isn't a RelativeLayout throws ClassCastException.
        return new ActivityPlayerSelectionBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
