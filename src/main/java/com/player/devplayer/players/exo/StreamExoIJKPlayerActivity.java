/*
 * Starts playback of a movie or a series episode and adds the stream to the recent-watch history.
 * An "episode_model" extra takes priority: its title and series URL are played. Otherwise the
 * "model" stream plays under its own name. The history entry is keyed by the stored userId and is
 * written only when a "model" extra is present.
 */
package com.player.devplayer.players.exo;

import android.os.Bundle;

import app.player.binding.PlayerHost;
import app.utils.AppUtils;

import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;

import database.RecentWatchDatabase;

import prefs.Prefs;

/** Plays a movie (the intent's "model") or a series episode ("episode_model"); the "model" handed in is recorded in the recent watches. */
public final class StreamExoIJKPlayerActivity extends PlayerHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EpisodeSeasonModel episode = getIntent().getParcelableExtra("episode_model");
        StreamDataModel model = getIntent().getParcelableExtra("model");
        if (episode != null) {
            play(episode.title, AppUtils.INSTANCE.buildSeriesUrl(episode));
        } else {
            play(model.name, AppUtils.INSTANCE.getStreamUrl(model));
        }
        if (model != null) {
            // try-with-resources closes the database straight after the single insert.
            try (RecentWatchDatabase recentWatches = new RecentWatchDatabase(this)) {
                recentWatches.addRecord(Prefs.getStringPref("userId", ""), model);
            }
        }
    }
}
