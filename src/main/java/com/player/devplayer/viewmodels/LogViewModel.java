package com.player.devplayer.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

public final class LogViewModel extends w0_2 {
    public final b0_2 successData = new b0_2();
    public final b0_2 errorData = new b0_2();
    public final b0_2 logs = new b0_2();
}
