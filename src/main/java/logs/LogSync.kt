/*
 * Checks the stored playlist login at the panel and records the account state. Three PlaylistPrefs
 * strings go into a MultiUserDBModel, and repo.login runs on the repository's io dispatcher. On
 * success, status and expdate are written back and the user info is posted; a failure is posted
 * only when reportErrors is set.
 */
package logs

import app.repository.UserRepository
import app.result.Failure
import app.result.Success
import com.bumptech.glide.PlaylistPrefs
import com.player.devplayer.activities.AppActivity
import com.player.devplayer.models.MultiUserDBModel
import com.player.devplayer.viewmodels.LogViewModel
import kotlinx.coroutines.withContext

/** Asks the panel about the stored playlist's account; its status and expiry are stored and handed to logs. */
suspend fun logSync(viewModel: LogViewModel, reportErrors: Boolean) {
    val repo = UserRepository(AppActivity.instance)
    val user = MultiUserDBModel().apply {
        // Each value falls back to an empty string when the prefs store is null or the key is
        // absent.
        p1 = PlaylistPrefs.prefs?.getString("username", "") ?: ""
        p2 = PlaylistPrefs.prefs?.getString("password", "") ?: ""
        p3 = PlaylistPrefs.prefs?.getString("url", "") ?: ""
    }
    when (val outcome = withContext(repo.dispatchers.io) { repo.login(user, false) }) {
        is Success -> {
            // A success without userInfo returns early, so nothing is stored or posted.
            val info = outcome.data.userInfo ?: return
            PlaylistPrefs.editor?.putString("status", info.status)?.putString("expdate", info.expDate)?.apply()
            viewModel.logs.setValue(info)
        }
        is Failure -> if (reportErrors) viewModel.errorData.setValue(repo.errorMessage(outcome.error))
    }
}
