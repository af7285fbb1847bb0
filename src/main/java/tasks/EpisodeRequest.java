/*
 * Adapts a series-info job into the Function2 form a coroutine launcher calls with a scope and a
 * continuation. It binds the view model and the series id ahead of time.
 */
package tasks;

import app.jobs.SeriesInfoJobKt;

import com.player.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Requests the series' episodes from the panel (get_series_info) into the view model's seriesInfo. */
public final class EpisodeRequest implements Function2 {
    public final MovieSeriesViewModel viewModel;
    public final String seriesId;
    public final Continuation continuation;

    public EpisodeRequest(MovieSeriesViewModel viewModel, String seriesId, Continuation continuation) {
        this.viewModel = viewModel;
        this.seriesId = seriesId;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used. The job receives the continuation passed to invoke, and
        // whatever seriesInfoJob returns is handed back to the launcher unchanged.
        return SeriesInfoJobKt.seriesInfoJob(viewModel, seriesId, (Continuation) continuation);
    }
}
