/*
 * Spinner selection handler for the player selection screen. When an item is chosen, the player at
 * that position in the activity's playerList is written to preferences as a name and a package
 * name. One instance serves one category, fixed by its index into KEYS.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.player.devplayer.activities.PlayerSelectionActivity;
import com.player.devplayer.models.ExternalPlayerModelClass;

import prefs.Prefs;

/** Keeps the player picked for 0 live, 1 movies, 2 series, 3 catch up, under the keys the players are read from. */
public final class PlayerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Row per index: column 0 is the name key and column 1 the package key. The strings must stay
     * exactly as written, including the capital M in the movie package key.
     */
    private static final String[][] KEYS = {
        {"live_player_name", "live_player_package_name"},
        {"movie_player_name", "Movie_player_package_name"},
        {"series_player_name", "series_player_package_name"},
        {"catchup_player_name", "catchup_player_package_name"},
    };

    public final PlayerSelectionActivity activity;
    public final int index;

    public PlayerItemSelectedListener(PlayerSelectionActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into playerList, so the spinner's items must
        // follow the list's order. An index past the list, or an element of another type, throws.
        ExternalPlayerModelClass player = (ExternalPlayerModelClass) activity.playerList.get(position);
        Prefs.putString(KEYS[index][0], player.getAppName());
        Prefs.putString(KEYS[index][1], player.getPackageName());
    }

    /**
     * Nothing is written here, so the last kept choice stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
