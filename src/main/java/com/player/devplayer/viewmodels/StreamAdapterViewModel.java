package com.player.devplayer.viewmodels;

import androidx.lifecycle.w0_2;

public final class StreamAdapterViewModel extends w0_2 {
}
