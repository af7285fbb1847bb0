/*
 * Finds and keeps the search toolbar's views once, so screens can wire the header, the action
 * icons and the search bar without repeated lookups. bind is the only way in. The constructor
 * looks up every id under root through requireView and casts each result to its widget type.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The toolbar with search, view-type, sort and menu controls (layout search_toolbar). */
public final class SearchToolbarBinding implements ViewBinding {
    public final View root;
    public final LinearLayout headerLayout;
    public final View backButton;
    public final TextView titleText;
    public final LinearLayout actionsLayout;
    public final ImageView searchButton;
    public final ImageView listIcon;
    public final ImageView gridIcon;
    public final ImageView sortButton;
    public final ImageView menuButton;
    public final RelativeLayout searchBarLayout;
    public final EditText searchEditText;
    public final ImageView clearButton;

    /**
     * Lookup happens eagerly, so a layout that lacks one of these ids, or holds a different widget
     * type under one, fails at bind time rather than at first use. backButton is kept as a plain
     * View, so any view type is accepted for ivBack.
     */
    private SearchToolbarBinding(View root) {
        this.root = root;
        headerLayout = (LinearLayout) requireView(root, R.id.llHeader);
        backButton = requireView(root, R.id.ivBack);
        titleText = (TextView) requireView(root, R.id.tvTitle);
        actionsLayout = (LinearLayout) requireView(root, R.id.llActions);
        searchButton = (ImageView) requireView(root, R.id.ivSearch);
        listIcon = (ImageView) requireView(root, R.id.ivList);
        gridIcon = (ImageView) requireView(root, R.id.ivGrid);
        sortButton = (ImageView) requireView(root, R.id.ivSort);
        menuButton = (ImageView) requireView(root, R.id.ivMenu);
        searchBarLayout = (RelativeLayout) requireView(root, R.id.rlSearchBar);
        searchEditText = (EditText) requireView(root, R.id.etSearch);
        clearButton = (ImageView) requireView(root, R.id.ivClear);
    }

    public static SearchToolbarBinding bind(View root) {
        return new SearchToolbarBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
