/*
 * Carries the LoginModel built from a panel's answer, whether the account was accepted or not.
 */
package app.result;

import com.player.devplayer.models.LoginModel;

/** A login the panel answered. */
public final class Success {
    public final LoginModel data;

    public Success(LoginModel data) {
        this.data = data;
    }
}
