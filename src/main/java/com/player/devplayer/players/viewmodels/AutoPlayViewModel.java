/*
 * A view model with no state or behaviour beyond ViewModel's own.
 */
package com.player.devplayer.players.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AutoPlayViewModel extends ViewModel {
}
