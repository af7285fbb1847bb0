package com.player.devplayer.players.exo;

import app.player.binding.PlayerHost;

public final class StreamExoIJKPlayerActivity extends PlayerHost {
}
