/*
 * Validates a playlist URL and, when it is valid, can save the user and load its content. It then
 * replaces the stored playlist session and resets the sort and login preferences. Progress is
 * shown through loading. The result is reported through setupSuccess when adding a URL, or through
 * restoreSuccess otherwise. An invalid URL ends early with setupSuccess set to false.
 */
package app.jobs

import prefs.Prefs
import app.repository.UserRepository
import app.utils.AppUtils
import com.bumptech.glide.PlaylistPrefs
import com.player.devplayer.models.MultiUserDBModel
import com.player.devplayer.viewmodels.MultiUserViewModel
import com.tppro.telecom.R
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.xtreamLoginJob(
    request: MultiUserDBModel,
    isAddUrl: Boolean,
    isAddDevice: Boolean
) {
    val repo = repository as UserRepository
    loading.setValue(true)
    // p3 serves as the base URL, and name serves as the user id passed to loadXtream.
    val baseUrl = request.p3
    val userId = request.name
    val isValid = withContext(repo.dispatchers.io) { repo.validateUrl(baseUrl) }
    // Loading is cleared on this early exit too, so the UI does not stay busy.
    if (!isValid) {
        messages.show(R.string.url_not_valid)
        setupSuccess.setValue(false)
        loading.setValue(false)
        return
    }
    if (isAddUrl || isAddDevice) {
        // A valid playlist is saved first: its content and the session are kept under its saved userid.
        withContext(repo.dispatchers.io) { repo.saveUser(request) }
        withContext(repo.dispatchers.io) { repo.loadXtream(baseUrl, userId) }
    }

    AppUtils.resetApiStatus()
    // An empty base URL skips every preference write but still reports success below.
    if (baseUrl.isNotEmpty()) {
        // Replace the stored playlist session with this one
        PlaylistPrefs.editor?.run {
            // Clearing first removes keys left by any earlier playlist before the new ones are
            // written.
            clear()
            apply()
        }
        PlaylistPrefs.editor?.run {
            putString("username", request.p1.ifEmpty { "playlist" })
            apply()
        }
        PlaylistPrefs.editor?.run {
            putString("password", request.p2.ifEmpty { "playlist" })
            apply()
        }
        PlaylistPrefs.editor?.run {
            putString("url", baseUrl)
            apply()
        }
        PlaylistPrefs.editor?.run {
            putString("name", request.name)
            apply()
        }
        Prefs.helperEditor?.run {
            putString("LiveSort", "0")
            apply()
        }
        Prefs.helperEditor?.run {
            putString("VODSort", "0")
            apply()
        }
        Prefs.helperEditor?.run {
            putString("SeriesSort", "0")
            apply()
        }
        Prefs.putString("userId", request.userid ?: "")
        Prefs.putString("epg_url", "")
        Prefs.putBoolean("userLogin", true)
        Prefs.putString("login_type", "xtream code m3u")
    }

    if (isAddUrl) {
        setupSuccess.setValue(true)
    } else {
        restoreSuccess.setValue(true)
    }
    loading.setValue(false)
}
