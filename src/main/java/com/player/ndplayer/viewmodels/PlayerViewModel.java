/*
 * An empty ViewModel with no fields or methods of its own.
 */
package com.player.ndplayer.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {
}
