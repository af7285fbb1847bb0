/*
 * Holds one untyped MutableLiveData, seriesInfo, that the screen's observers share.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MovieSeriesViewModel extends ViewModel {
    public final MutableLiveData seriesInfo = new MutableLiveData();
}
