/*
 * Lists the type's streams with no name filter.
 */
package fragments;

import java.util.List;

/** The streams of the type, of one category when "category_id" is given; a tap opens the stream (BaseFragment.openStream). */
public final class ListFragment extends BaseFragment {
    @Override
    public final String title() {
        return typeTitle(type());
    }

    @Override
    public final List<String> rows() {
        // Unlike type(), this reads getArguments() directly, so the fragment must be created with
        // arguments. An absent "category_id" means all categories.
        return streamRows(streams(requireContext(), type(), getArguments().getString("category_id", ""), ""));
    }
}
