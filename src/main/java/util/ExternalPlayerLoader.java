/*
 * Coroutine body that reads the kept players from ExternalPlayerDataBase, opened on
 * AppActivity.instance, and publishes them in the view model's players LiveData. It finishes
 * without suspending.
 */
package util;

import com.player.devplayer.activities.AppActivity;
import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;

import database.ExternalPlayerDataBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The task that loads the kept external players into the view model's players. */
public final class ExternalPlayerLoader implements Function2 {
    public final ExternalPlayerViewModel viewModel;
    public final Continuation continuation;

    public ExternalPlayerLoader(ExternalPlayerViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // LiveData.setValue must run on the main thread, so this task must be launched in a
        // main-thread scope. The database read then runs on that thread too.
        viewModel.players.setValue(new ExternalPlayerDataBase(AppActivity.instance).getPlayers());
        return Unit.INSTANCE;
    }
}
