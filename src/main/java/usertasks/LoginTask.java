/*
 * Coroutine body that runs one of two login jobs for the stored user on the view model, picked by
 * kind. Whatever the job returns, including a suspension marker, goes straight back to the
 * coroutine machinery. The continuation given at call time is forwarded, not the stored field.
 */
package usertasks;

import app.jobs.MultiUserLoginJobKt;
import app.jobs.XtreamLoginJobKt;

import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.viewmodels.MultiUserViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 0: the M3U form's login (xtreamLoginJob, a new playlist); 1: a saved profile's login (multiUserLoginJob). */
public final class LoginTask implements Function2 {
    public final MultiUserViewModel viewModel;
    public final MultiUserDBModel user;
    public final int kind;

    public LoginTask(MultiUserViewModel viewModel, MultiUserDBModel user, int kind) {
        this.viewModel = viewModel;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Any kind other than 0 runs the profile login. The boolean flags passed to both jobs are
        // fixed here and cannot be set by callers.
        if (kind == 0) {
            return XtreamLoginJobKt.xtreamLoginJob(viewModel, user, true, false, (Continuation) continuation);
        }
        return MultiUserLoginJobKt.multiUserLoginJob(viewModel, user, false, (Continuation) continuation);
    }
}
