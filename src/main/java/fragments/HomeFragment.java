package fragments;

import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;

import database.RecentWatchDatabase;

import java.util.ArrayList;
import java.util.List;

/** The user's recent watches. */
public final class HomeFragment extends BaseFragment {
    @Override
    public final String title() {
        return getString(R.string.recently_watched);
    }

    @Override
    public final List<String> rows() {
        ArrayList<String> names = new ArrayList<>();
        for (StreamDataModel stream : new RecentWatchDatabase(requireContext()).readAll(userId())) {
            names.add(stream.name);
        }
        return names;
    }
}
