package com.player.devplayer.players.exo;

import android.os.Bundle;

import app.player.binding.PlayerHost;
import app.utils.AppUtils;

import com.player.devplayer.models.StreamDataModel;

/** Plays a live channel (the intent's "model"). */
public final class StreamLiveExoIJKPlayerActivity extends PlayerHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StreamDataModel model = getIntent().getParcelableExtra("model");
        play(model.name, AppUtils.INSTANCE.getStreamUrl(model));
    }
}
