package com.player.ndplayer.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

public final class AppViewModel extends w0_2 {
    public final b0_2 mediaList = new b0_2();
}
