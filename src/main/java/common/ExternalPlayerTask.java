/*
 * Runs as a two-argument coroutine function that ignores both of its arguments. It opens the
 * external player database on the AppActivity instance and stores the chosen app under its package
 * name. It then reloads the whole stored list into the view model's players LiveData. The
 * constructor only captures the view model, the two names and a continuation; all the work happens
 * in invoke.
 */
package common;

import com.player.devplayer.activities.AppActivity;
import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;

import database.ExternalPlayerDataBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Keeps the picked app as an external player; the view model's players then hold the kept list. */
public final class ExternalPlayerTask implements Function2 {
    public final ExternalPlayerViewModel viewModel;
    public final String appName;
    public final String packageName;
    public final Continuation continuation;

    public ExternalPlayerTask(ExternalPlayerViewModel viewModel, String appName, String packageName, Continuation continuation) {
        this.viewModel = viewModel;
        this.appName = appName;
        this.packageName = packageName;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExternalPlayerDataBase database = new ExternalPlayerDataBase(AppActivity.instance);
        database.addPlayer(appName, packageName);
        // LiveData.setValue must be called on the main thread, so invoke has to run there.
        viewModel.players.setValue(database.getPlayers());
        return Unit.INSTANCE;
    }
}
