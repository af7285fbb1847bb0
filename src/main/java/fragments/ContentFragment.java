/*
 * Lists categories instead of streams, so it keeps its own categories list in row order. Its open
 * hands the tapped category to ResultCallback, the same handler the Categories dialog uses.
 */
package fragments;

import callbacks.ResultCallback;

import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/** The categories of the type (of every type for "playlist"); a tap lists the category's streams, as a Categories-dialog pick does. */
public final class ContentFragment extends BaseFragment {
    public List<CategoryModel> categories = new ArrayList<>();

    @Override
    public final String title() {
        return typeTitle(type());
    }

    @Override
    public final List<String> rows() {
        // Reloaded on every rows() call, so a tap index always refers to the list currently shown;
        // "playlist" clears the type filter.
        categories = categories(requireContext(), type().equals("playlist") ? "" : type());
        ArrayList<String> names = new ArrayList<>();
        for (CategoryModel category : categories) {
            names.add(category.categoryName);
        }
        return names;
    }

    @Override
    public final void open(int index) {
        new ResultCallback(0, (DashboardActivity) getActivity()).invoke(categories.get(index));
    }
}
