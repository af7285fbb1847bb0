package com.player.devplayer.viewmodels;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

public final class MovieSeriesViewModel extends w0_2 {
    public final b0_2 seriesInfo = new b0_2();
}
