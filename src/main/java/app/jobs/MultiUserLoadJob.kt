/*
 * Loads the stored users on the repository's IO dispatcher and publishes the list to the view
 * model's state.
 */
package app.jobs

import app.repository.UserRepository
import com.player.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.multiUserLoadJob() {
    val current = state
    val repo = repository as UserRepository
    val users = withContext(repo.dispatchers.io) { repo.loadUsers() }
    current.setValue(users)
}
