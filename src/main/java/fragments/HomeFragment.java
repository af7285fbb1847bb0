/*
 * Shows the current user's recent watches as stream rows. The host must be a DashboardActivity,
 * because its recent-watch store is read through a cast.
 */
package fragments;

import com.player.devplayer.activities.DashboardActivity;
import com.tppro.telecom.R;

import java.util.List;

/** The user's recent watches (from the dashboard's recent-watch store). */
public final class HomeFragment extends BaseFragment {
    @Override
    public final String title() {
        return getString(R.string.recently_watched);
    }

    @Override
    public final List<String> rows() {
        return streamRows(((DashboardActivity) getActivity()).recentWatchDataBase.readAll(userId()));
    }
}
