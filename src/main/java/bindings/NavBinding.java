/*
 * Binds the dashboard's tab bar: home, movies, series, live, menu and playlist. Each tab has three
 * views: a clickable item, an icon and a label. bind takes the dashboard root, and every id is
 * found across it through requireView. Code that highlights a tab can reach all three of its views
 * by the shared prefix.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The dashboard's tab bar: an item (icon and label) per tab. */
public final class NavBinding {
    public final View homeItem;
    public final ImageView homeIcon;
    public final TextView homeLabel;
    public final View moviesItem;
    public final ImageView moviesIcon;
    public final TextView moviesLabel;
    public final View seriesItem;
    public final ImageView seriesIcon;
    public final TextView seriesLabel;
    public final View liveItem;
    public final ImageView liveIcon;
    public final TextView liveLabel;
    public final View menuItem;
    public final ImageView menuIcon;
    public final TextView menuLabel;
    public final View playlistItem;
    public final ImageView playlistIcon;
    public final TextView playlistLabel;

    /**
     * Views are grouped per tab in the order item, icon, label, and the six tabs follow the bar's
     * order from home to playlist. A new tab therefore needs three ids in the layout and three
     * fields here.
     */
    private NavBinding(View root) {
        homeItem = requireView(root, R.id.home_item);
        homeIcon = requireView(root, R.id.home_icon);
        homeLabel = requireView(root, R.id.home_label);
        moviesItem = requireView(root, R.id.movies_item);
        moviesIcon = requireView(root, R.id.movies_icon);
        moviesLabel = requireView(root, R.id.movies_label);
        seriesItem = requireView(root, R.id.series_item);
        seriesIcon = requireView(root, R.id.series_icon);
        seriesLabel = requireView(root, R.id.series_label);
        liveItem = requireView(root, R.id.live_item);
        liveIcon = requireView(root, R.id.live_icon);
        liveLabel = requireView(root, R.id.live_label);
        menuItem = requireView(root, R.id.menu_item);
        menuIcon = requireView(root, R.id.menu_icon);
        menuLabel = requireView(root, R.id.menu_label);
        playlistItem = requireView(root, R.id.playlist_item);
        playlistIcon = requireView(root, R.id.playlist_icon);
        playlistLabel = requireView(root, R.id.playlist_label);
    }

    public static NavBinding bind(View root) {
        return new NavBinding(root);
    }
}
