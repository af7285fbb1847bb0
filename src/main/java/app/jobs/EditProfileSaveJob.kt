/*
 * Saves an edited user profile through the user repository, running the write on the repository's
 * IO dispatcher.
 */
package app.jobs

import app.repository.UserRepository
import com.player.devplayer.models.MultiUserDBModel
import com.player.devplayer.viewmodels.EditProfileViewModel
import kotlinx.coroutines.withContext

suspend fun EditProfileViewModel.editProfileSaveJob(user: MultiUserDBModel) {
    val repo = repository as UserRepository
    withContext(repo.dispatchers.io) { repo.saveProfile(user) }
}
