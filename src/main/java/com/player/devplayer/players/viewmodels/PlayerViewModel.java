package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.w0_2;

public final class PlayerViewModel extends w0_2 {
}
