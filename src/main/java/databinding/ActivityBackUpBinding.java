/*
 * Holds the backup screen's views as final fields: a browse button, a path label, six checkboxes,
 * two RelativeLayouts, a title and two nested bindings. The constructor only stores what it is
 * given and looks up nothing itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The backup screen (layout activity_back_up), built by app.ui.BackUpBindingInflater. */
public final class ActivityBackUpBinding implements ViewBinding {
    public final View root;
    public final Button btnBrowse;
    public final CheckBox checkboxExternalPlayer;
    public final CheckBox checkboxFavorite;
    public final CheckBox checkboxParentalControl;
    public final CheckBox checkboxPlaylist;
    public final CheckBox checkboxRecentWatch;
    public final CheckBox checkboxSettings;
    /**
     * includeAppBar and includedButton are bindings of included layouts, so their own views are
     * reached through them, not directly.
     */
    public final ToolbarBinding includeAppBar;
    public final IncludedButtonBinding includedButton;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView textTitle;
    public final TextView tvPath;

    /**
     * Nothing is looked up or null-checked here, so whoever builds the binding must pass every
     * view already found in the inflated layout, in this order.
     */
    public ActivityBackUpBinding(View root, Button btnBrowse, CheckBox checkboxExternalPlayer, CheckBox checkboxFavorite,
            CheckBox checkboxParentalControl, CheckBox checkboxPlaylist, CheckBox checkboxRecentWatch, CheckBox checkboxSettings,
            ToolbarBinding includeAppBar, IncludedButtonBinding includedButton, RelativeLayout rlAds, RelativeLayout rlAds2,
            TextView textTitle, TextView tvPath) {
        this.root = root;
        this.btnBrowse = btnBrowse;
        this.checkboxExternalPlayer = checkboxExternalPlayer;
        this.checkboxFavorite = checkboxFavorite;
        this.checkboxParentalControl = checkboxParentalControl;
        this.checkboxPlaylist = checkboxPlaylist;
        this.checkboxRecentWatch = checkboxRecentWatch;
        this.checkboxSettings = checkboxSettings;
        this.includeAppBar = includeAppBar;
        this.includedButton = includedButton;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textTitle = textTitle;
        this.tvPath = tvPath;
    }

    /**
     * Returns the root exactly as it was passed in; this is the view to hand to setContentView.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
