/*
 * Adds a stream to favorites on the IO dispatcher, then shows a confirmation message.
 */
package app.jobs

import app.repository.ContentRepository
import com.player.devplayer.models.StreamDataModel
import com.player.devplayer.viewmodels.StreamCatViewModel
import com.tppro.telecom.R
import kotlinx.coroutines.withContext

suspend fun StreamCatViewModel.streamFavoriteJob(stream: StreamDataModel?) {
    // A null stream returns at once, with no write and no message.
    stream ?: return
    val repo = repository as ContentRepository
    withContext(repo.dispatchers.io) { repo.addFavorite(stream) }
    messages.showMessage(R.string.add_to_fav)
}
