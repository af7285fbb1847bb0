package com.player.devplayer.players.exo;

import android.os.Bundle;

import app.player.binding.PlayerHost;
import app.utils.AppUtils;

import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;

/** Plays a movie (the intent's "model") or a series episode ("episode_model"). */
public final class StreamExoIJKPlayerActivity extends PlayerHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EpisodeSeasonModel episode = getIntent().getParcelableExtra("episode_model");
        if (episode != null) {
            play(episode.title, AppUtils.INSTANCE.buildSeriesUrl(episode));
        } else {
            StreamDataModel model = getIntent().getParcelableExtra("model");
            play(model.name, AppUtils.INSTANCE.getStreamUrl(model));
        }
    }
}
