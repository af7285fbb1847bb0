/*
 * Holds one untyped MutableLiveData, mediaList, shared by the screen's observers.
 */
package com.player.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
    public final MutableLiveData mediaList = new MutableLiveData();
}
