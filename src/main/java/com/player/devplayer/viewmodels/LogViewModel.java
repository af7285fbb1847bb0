/*
 * A bare container of three LiveData slots, for success, error and log values, which other code
 * sets and observes.
 */
package com.player.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LogViewModel extends ViewModel {
    public final MutableLiveData successData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();
    public final MutableLiveData logs = new MutableLiveData();
}
