package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * A view model with no state or behaviour beyond ViewModel's own.
 */
public final class PlayerViewModel extends ViewModel {
}
