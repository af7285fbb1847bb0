/*
 * Refreshes the account on the IO dispatcher, where refreshAccount returns null on success or an
 * error message. The job then sets successData or errorData back on the caller's dispatcher.
 */
package app.jobs

import app.repository.UserRepository
import com.player.devplayer.viewmodels.LogViewModel
import kotlinx.coroutines.withContext

/** Reads the account again from the panel; successData gets true once it is kept, errorData the message. */
suspend fun LogViewModel.accountRefreshJob(repo: UserRepository) {
    val error = withContext(repo.dispatchers.io) { repo.refreshAccount() }
    if (error == null) successData.setValue(true) else errorData.setValue(error)
}
