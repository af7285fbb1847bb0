/*
 * Binds the dashboard (layout activity_dashboard): header, tab bar, content container, and an
 * optional drawer. inflate builds the layout unattached and goes through bind. The header and tab
 * bar bindings search the whole root, not a nested view. The two drawer views use plain
 * findViewById and are null on layouts without them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The dashboard: header, tab bar, content container; the drawer and its container are absent on some layouts. */
public final class DashboardBinding implements ViewBinding {
    public final View root;
    public final HeaderBinding header;
    public final NavBinding nav;
    public final View container;
    public final DrawerLayout drawerLayout;
    public final View drawerContainer;

    private DashboardBinding(View root) {
        this.root = root;
        // Both helpers get the full root, so their ids are looked up across the entire dashboard
        // hierarchy.
        header = HeaderBinding.bind(root);
        nav = NavBinding.bind(root);
        container = requireView(root, R.id.container);
        // findViewById returns null when the id is missing, so callers must check drawerLayout and
        // drawerContainer before using them.
        drawerLayout = root.findViewById(R.id.drawer_layout);
        drawerContainer = root.findViewById(R.id.llDrawer);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    public static DashboardBinding bind(View root) {
        return new DashboardBinding(root);
    }
}
