/*
 * Lets a user row reach its screen's MultiUserViewModel through a single getter.
 */
package interfaces;

import com.player.devplayer.viewmodels.MultiUserViewModel;

/** The screen a user row acts through: its view model runs the row's login. */
public interface UserActionListener {
    MultiUserViewModel getViewModel();
}
