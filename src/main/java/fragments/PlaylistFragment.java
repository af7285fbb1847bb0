package fragments;

import app.repository.UserRepository;

import com.player.devplayer.models.MultiUserDBModel;
import com.tppro.telecom.R;

import java.util.ArrayList;
import java.util.List;

/** The saved playlists. */
public final class PlaylistFragment extends BaseFragment {
    @Override
    public final String title() {
        return getString(R.string.playlist);
    }

    @Override
    public final List<String> rows() {
        ArrayList<String> names = new ArrayList<>();
        for (MultiUserDBModel user : new UserRepository(requireContext()).loadUsers()) {
            names.add(user.name);
        }
        return names;
    }
}
