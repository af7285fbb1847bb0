/*
 * Loads the EPG list, saves it when any entries came back, then marks the EPG API status in
 * preferences and signals completion.
 */
package app.jobs

import prefs.Prefs
import com.player.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.importEpgJob() {
    val repo = repository
    val epgs = withContext(repo.dispatchers.io) { repo.loadEpgList() }
    epgLoading.setValue(true)
    // An empty list skips only the save.
    if (epgs.isNotEmpty()) withContext(repo.dispatchers.io) { repo.saveEpg(epgs) }
    Prefs.helperEditor?.run {
        putBoolean("epg_api_status", true)
        apply()
    }
    epgDone.setValue(true)
}
