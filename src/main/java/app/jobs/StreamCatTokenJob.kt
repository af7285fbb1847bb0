/*
 * Loads categories for the given user id through the content repository on its IO dispatcher.
 */
package app.jobs

import app.repository.ContentRepository
import com.player.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun StreamCatViewModel.streamCatTokenJob(userId: String) {
    val repo = repository as ContentRepository
    withContext(repo.dispatchers.io) { repo.loadCategories(userId) }
}
