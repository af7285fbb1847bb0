/*
 * Keeps the movie or series trailer setting in Prefs and shows or hides that kind's auto-play and
 * controls checkboxes to match. Kind 0 means movie and any other kind means series. The binding is
 * read from the activity on each change, so it must already be inflated when the box is toggled.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import a9.SettingBinding;

import com.player.devplayer.activities.SettingActivity;

import prefs.Prefs;
import views.ViewFinder;

/** Stores the movie (0) or series (1) trailer flag and shows that kind's two trailer checkboxes with it. */
public final class TrailerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public TrailerCheckListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingBinding binding = activity.getBinding();
        Prefs.putBoolean(kind == 0 ? "enableMovieTrailer" : "enableSeriesTrailer", checked);
        show(kind == 0 ? binding.cbAutoPlayMovieTrailer : binding.cbAutoPlaySeriesTrailer, checked);
        show(kind == 0 ? binding.cbMovieTrailerControls : binding.cbSeriesTrailerControls, checked);
    }

    private static void show(View view, boolean visible) {
        // Either checkbox may be missing from the binding; a null view is skipped rather than
        // dereferenced.
        if (view != null) {
            ViewFinder.setVisible(view, visible);
        }
    }
}
