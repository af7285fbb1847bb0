/*
 * Requests a token through the user repository, running the call on the repository's IO
 * dispatcher.
 */
package app.jobs

import app.repository.UserRepository
import com.player.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.multiUserTokenJob(token: String) {
    val repo = repository as UserRepository
    withContext(repo.dispatchers.io) { repo.requestToken(token) }
}
