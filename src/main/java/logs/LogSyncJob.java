/*
 * Wraps the view model and the error flag so that invoke can run logSync with the continuation it
 * receives.
 */
package logs;

import com.player.devplayer.viewmodels.LogViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Checks the playlist's account at its panel (see LogSync.kt); reportErrors also hands failures to errorData. */
public final class LogSyncJob implements Function2 {
    public final LogViewModel viewModel;
    public final boolean reportErrors;

    public LogSyncJob(LogViewModel viewModel, Continuation continuation, boolean reportErrors) {
        this.viewModel = viewModel;
        this.reportErrors = reportErrors;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever logSync returns, so a suspended call passes its suspension through to
        // the caller.
        return LogSyncKt.logSync(viewModel, reportErrors, (Continuation) continuation);
    }
}
