package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

public final class ExternalPlayerViewModel extends w0_2 {
    public final b0_2 players = new b0_2();
}
