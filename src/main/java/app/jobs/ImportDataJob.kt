/*
 * Runs the repository's data import on its IO dispatcher and suspends until it finishes.
 */
package app.jobs

import com.player.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.importDataJob() {
    val repo = repository
    withContext(repo.dispatchers.io) { repo.importData() }
}
