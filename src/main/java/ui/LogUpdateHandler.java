/*
 * Reacts to account refresh events on the account screen by the kind fixed when the handler is
 * made.
 */
package ui;

import com.player.devplayer.activities.AccountInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import toasts.AppToasts;

/** The account refresh results: 0 shows the kept account again, 1 shows the error message. */
public final class LogUpdateHandler implements Function1 {
    public final AccountInfoActivity activity;
    public final int kind;

    public LogUpdateHandler(AccountInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 ignores the value. Any other kind expects a String message and shows it for 3000
        // ms. Unit is returned to satisfy Kotlin's Function1.
        if (kind == 0) {
            activity.populateAccountInfo();
        } else {
            AppToasts.show(3000, 1, (String) value);
        }
        return Unit.INSTANCE;
    }
}
