package com.player.devplayer.players.exo;

import app.player.binding.PlayerHost;

public final class StreamLiveExoIJKPlayerActivity extends PlayerHost {
}
