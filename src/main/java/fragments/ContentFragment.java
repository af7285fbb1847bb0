package fragments;

import com.player.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/** The categories of the type (of every type for "playlist"). */
public final class ContentFragment extends BaseFragment {
    @Override
    public final String title() {
        return typeTitle(type());
    }

    @Override
    public final List<String> rows() {
        ArrayList<String> names = new ArrayList<>();
        for (CategoryModel category : categories(requireContext(), type().equals("playlist") ? "" : type())) {
            names.add(category.categoryName);
        }
        return names;
    }
}
