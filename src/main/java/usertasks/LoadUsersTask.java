/*
 * Coroutine body written as a function of scope and continuation, which suspends in
 * multiUserLoadJob for the stored view model. The scope argument is unused. The continuation
 * passed in at call time is the one forwarded, not the stored field.
 */
package usertasks;

import app.jobs.MultiUserLoadJobKt;

import com.player.devplayer.viewmodels.MultiUserViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs multiUserLoadJob: the saved users into the view model's user list. */
public final class LoadUsersTask implements Function2 {
    public final MultiUserViewModel viewModel;
    public final Continuation continuation;

    public LoadUsersTask(MultiUserViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return MultiUserLoadJobKt.multiUserLoadJob(viewModel, (Continuation) continuation);
    }
}
