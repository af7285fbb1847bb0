/*
 * Builds the menu page from two parts: the saved playlists loaded from UserRepository, followed by
 * fixed menu rows. A tapped position below the playlist count logs in to that playlist. Any later
 * position, minus the playlist count, indexes the parallel LABELS and SCREENS arrays.
 */
package fragments;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import app.repository.UserRepository;
import app.utils.AppUtils;

import com.player.devplayer.activities.AboutActivity;
import com.player.devplayer.activities.AccountInfoActivity;
import com.player.devplayer.activities.AddedExternalPlayerActivity;
import com.player.devplayer.activities.AppLanguageActivity;
import com.player.devplayer.activities.BackUpActivity;
import com.player.devplayer.activities.MultiUserActivity;
import com.player.devplayer.activities.ParentalControlActivity;
import com.player.devplayer.activities.PlayerSelectionActivity;
import com.player.devplayer.activities.RecordingActivity;
import com.player.devplayer.activities.SettingActivity;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.viewmodels.MultiUserViewModel;
import com.tppro.telecom.R;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.List;

import toasts.AppToasts;

import ui.FunctionObserver;
import ui.MultiUserObserver;

import usertasks.LoginTask;

/** The menu: the saved playlists (a tap logs in to one, as the profile list does), then a row per screen that no other screen opens. */
public final class PlaylistFragment extends BaseFragment {
    /** The rows below the playlists: their labels and the screens they open (Downloads is the recordings screen's action; null logs out). */
    public static final int[] LABELS = {R.string.settings, R.string.profile, R.string.recording, R.string.download, R.string.account_info,
            R.string.parental_control, R.string.player_selection, R.string.external_player, R.string.app_language, R.string.back_up,
            R.string.about, R.string.log_out};
    /**
     * Must stay parallel to LABELS, entry for entry and of equal length: the same index gives a
     * row's label and its target, and null marks the logout row.
     */
    public static final Class<?>[] SCREENS = {SettingActivity.class, MultiUserActivity.class, RecordingActivity.class,
            RecordingActivity.class, AccountInfoActivity.class, ParentalControlActivity.class, PlayerSelectionActivity.class,
            AddedExternalPlayerActivity.class, AppLanguageActivity.class, BackUpActivity.class, AboutActivity.class, null};
    /**
     * Refreshed in rows() and read by open(), so the split between playlist rows and menu rows
     * follows the list last shown.
     */
    public List<MultiUserDBModel> users = new ArrayList<>();

    @Override
    public final String title() {
        return getString(R.string.playlist);
    }

    @Override
    public final List<String> rows() {
        users = new UserRepository(requireContext()).loadUsers();
        ArrayList<String> names = new ArrayList<>();
        for (MultiUserDBModel user : users) {
            names.add(user.name);
        }
        for (int label : LABELS) {
            names.add(getString(label));
        }
        return names;
    }

    @Override
    public final void open(int index) {
        if (index < users.size()) {
            login(users.get(index));
            return;
        }
        // For example, with 3 playlists a tap on row 5 gives item 2, the recordings screen, and
        // row 6 gives item 3, the same screen with the "Downloads" action.
        int item = index - users.size();
        if (SCREENS[item] == null) {
            AppUtils.INSTANCE.logoutToEnter(requireContext());
        } else {
            Intent intent = new Intent(requireContext(), SCREENS[item]);
            // Recording and download open the same screen, so the label, not the class, tells them
            // apart.
            requireContext().startActivity(LABELS[item] == R.string.download ? intent.setAction("Downloads") : intent);
        }
    }

    /** Logs in to the saved playlist (LoginTask kind 1); on success the dashboard opens again with its content. */
    public final void login(MultiUserDBModel user) {
        ComponentActivity activity = (ComponentActivity) getActivity();
        // A new view model is built for each login, straight from a fresh UserRepository.
        MultiUserViewModel viewModel = new MultiUserViewModel(new UserRepository(activity));
        // Any loginState value opens the dashboard for this user; the value itself is not
        // inspected.
        viewModel.loginState.observe(activity, new FunctionObserver(remembered -> {
            MultiUserObserver.openDashboard(activity, user);
            return null;
        }, 0));
        viewModel.errorMessage.observe(activity, new FunctionObserver(message -> {
            AppToasts.show(2000, 1, (String) message);
            return null;
        }, 0));
        // Kind 1 marks a saved playlist, where the M3U form uses kind 0.
        Extensions.launch(ViewModelKt.getViewModelScope(viewModel), new LoginTask(viewModel, user, 1));
    }
}
