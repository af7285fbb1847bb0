/*
 * Holds only players, which ShowExternalPlayerListActivity observes in order to close itself.
 */
package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ExternalPlayerViewModel extends ViewModel {
    public final MutableLiveData players = new MutableLiveData();
}
