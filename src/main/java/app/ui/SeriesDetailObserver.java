/*
 * Observer that hands each new value, cast to ArrayList, to SeriesDetailActivity.showEpisodes.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.player.devplayer.activities.SeriesDetailActivity;

import java.util.ArrayList;

/** Kind 2: the series' episodes (seriesInfo) are listed on the series screen. */
public final class SeriesDetailObserver implements Observer {
    public final SeriesDetailActivity activity;
    public final int kind;

    public SeriesDetailObserver(SeriesDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value goes to showEpisodes whatever the kind; a value that is not an ArrayList
        // throws a ClassCastException.
        activity.showEpisodes((ArrayList) value);
    }
}
