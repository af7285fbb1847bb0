/*
 * Binds the dashboard header's views: the title block, the header group and text, and the search,
 * filter, sort and menu buttons. bind takes the whole dashboard root, and every id is searched
 * across it. Most views go through requireView. The logo and the header button use findViewById,
 * so they are null on layouts that leave them out.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The dashboard's header; the header button and the logo are absent on some layouts. */
public final class HeaderBinding {
    public final ConstraintLayout contentContainer;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Group groupHeader;
    public final TextView headerText;
    public final ImageView searchButton;
    public final View headerButton;
    public final View filterButton;
    public final View sortButton;
    public final View menuButton;

    private HeaderBinding(View root) {
        contentContainer = requireView(root, R.id.content_container);
        // Null when the layout has no logo, so code that uses logo must check it first.
        logo = root.findViewById(R.id.logo);
        titleText = requireView(root, R.id.title_text);
        subtitleText = requireView(root, R.id.subtitle_text);
        groupHeader = requireView(root, R.id.group_header);
        headerText = requireView(root, R.id.header_text);
        searchButton = requireView(root, R.id.search_button);
        // Null on layouts without the header button, like the logo above.
        headerButton = root.findViewById(R.id.header_button);
        filterButton = requireView(root, R.id.filter_button);
        sortButton = requireView(root, R.id.sort_button);
        menuButton = requireView(root, R.id.menu_button);
    }

    public static HeaderBinding bind(View root) {
        return new HeaderBinding(root);
    }
}
