package fragments;

import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;


import java.util.ArrayList;
import java.util.List;

/** The user's recent watches (from the dashboard's recent-watch store). */
public final class HomeFragment extends BaseFragment {
    @Override
    public final String title() {
        return getString(R.string.recently_watched);
    }

    @Override
    public final List<String> rows() {
        ArrayList<String> names = new ArrayList<>();
        for (StreamDataModel stream : ((DashboardActivity) getActivity()).recentWatchDataBase.readAll(userId())) {
            names.add(stream.name);
        }
        return names;
    }
}
