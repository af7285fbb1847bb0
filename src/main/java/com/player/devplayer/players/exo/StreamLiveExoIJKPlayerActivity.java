/*
 * Plays the live stream from the "model" extra under its name, then records it in the recent
 * watches for the stored userId.
 */
package com.player.devplayer.players.exo;

import android.os.Bundle;

import app.player.binding.PlayerHost;
import app.utils.AppUtils;

import com.player.devplayer.models.StreamDataModel;

import database.RecentWatchDatabase;

import prefs.Prefs;

/** Plays a live channel (the intent's "model") and records it in the recent watches. */
public final class StreamLiveExoIJKPlayerActivity extends PlayerHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StreamDataModel model = getIntent().getParcelableExtra("model");
        // There is no episode branch here: every start both plays the model and writes the history
        // entry.
        play(model.name, AppUtils.INSTANCE.getStreamUrl(model));
        try (RecentWatchDatabase recentWatches = new RecentWatchDatabase(this)) {
            // try-with-resources closes the database once the record is added.
            recentWatches.addRecord(Prefs.getStringPref("userId", ""), model);
        }
    }
}
