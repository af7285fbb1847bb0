package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.w0_2;

public final class AutoPlayViewModel extends w0_2 {
}
