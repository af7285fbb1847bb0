/*
 * Fetches a series' episodes on the IO dispatcher and stores them in seriesInfo. runCatching turns
 * any failure of the fetch into an empty list, so fetch errors don't reach the caller.
 */
package app.jobs

import app.repository.ContentRepository
import com.player.devplayer.activities.AppActivity
import com.player.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext

/** The series' episodes from the panel into seriesInfo; none when the panel can't be read. */
suspend fun MovieSeriesViewModel.seriesInfoJob(seriesId: String) {
    val repo = ContentRepository(AppActivity.instance)
    seriesInfo.setValue(withContext(repo.dispatchers.io) { runCatching { repo.fetchEpisodes(seriesId) }.getOrDefault(ArrayList()) })
}
