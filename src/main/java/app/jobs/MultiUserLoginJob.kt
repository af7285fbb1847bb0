/*
 * Logs a user in and turns the repository's outcome into UI state: a loading flag around the call,
 * a remember-me value, a persisted login, or a message. Only an authenticated, active account is
 * logged in: with remember-me the user record is saved, otherwise a login flag is stored in helper
 * preferences.
 */
package app.jobs

import prefs.Prefs
import app.repository.UserRepository
import app.result.Failure
import app.result.Success
import com.player.devplayer.models.MultiUserDBModel
import com.player.devplayer.viewmodels.MultiUserViewModel
import com.tppro.telecom.R
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.multiUserLoginJob(user: MultiUserDBModel, rememberMe: Boolean) {
    val repo = repository as UserRepository
    loading.setValue(true)
    when (val outcome = repo.login(user, rememberMe)) {
        is Success -> {
            val data = outcome.data
            loading.setValue(false)

            val info = data.userInfo
            when {
                // Auth must equal 1. A null userInfo or any other value shows the username and
                // password error.
                info != null && info.auth == 1 ->
                    if (info.status.equals("Active", ignoreCase = true)) {
                        rememberState.setValue(rememberMe)
                        if (rememberMe) {
                            withContext(repo.dispatchers.io) { repo.saveUser(user) }
                        } else {
                            Prefs.helperEditor?.apply {
                                putBoolean("userLogin", true)
                                apply()
                            }
                        }
                    } else {
                        messages.show(R.string.account_expire)
                    }

                else -> messages.show(R.string.validation_un_pw_error)
            }
        }
        is Failure -> {
            loading.setValue(false)
            messages.show(repo.errorMessage(outcome.error))
        }
    }
}
