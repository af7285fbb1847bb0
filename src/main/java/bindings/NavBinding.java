package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tppro.telecom.R;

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

    private NavBinding(View root) {
        homeItem = DashboardBinding.find(root, R.id.home_item);
        homeIcon = DashboardBinding.find(root, R.id.home_icon);
        homeLabel = DashboardBinding.find(root, R.id.home_label);
        moviesItem = DashboardBinding.find(root, R.id.movies_item);
        moviesIcon = DashboardBinding.find(root, R.id.movies_icon);
        moviesLabel = DashboardBinding.find(root, R.id.movies_label);
        seriesItem = DashboardBinding.find(root, R.id.series_item);
        seriesIcon = DashboardBinding.find(root, R.id.series_icon);
        seriesLabel = DashboardBinding.find(root, R.id.series_label);
        liveItem = DashboardBinding.find(root, R.id.live_item);
        liveIcon = DashboardBinding.find(root, R.id.live_icon);
        liveLabel = DashboardBinding.find(root, R.id.live_label);
        menuItem = DashboardBinding.find(root, R.id.menu_item);
        menuIcon = DashboardBinding.find(root, R.id.menu_icon);
        menuLabel = DashboardBinding.find(root, R.id.menu_label);
        playlistItem = DashboardBinding.find(root, R.id.playlist_item);
        playlistIcon = DashboardBinding.find(root, R.id.playlist_icon);
        playlistLabel = DashboardBinding.find(root, R.id.playlist_label);
    }

    public static NavBinding bind(View root) {
        return new NavBinding(root);
    }
}
