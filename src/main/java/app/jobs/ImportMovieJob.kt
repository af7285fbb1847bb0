package app.jobs

import prefs.Prefs
import com.player.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.importMovieJob() {
    val sp = Prefs.helperPrefs
    // A stored backdrop flag signals status in place of loading backdrops; either way the movie
    // categories are fetched after.
    if (sp?.getBoolean("backdropApiStatus", false) == true) {
        backdropStatus.setValue(true)
    } else {

        val repo = repository
        withContext(repo.dispatchers.io) { repo.loadBackdrops() }
    }
    val list = repository.fetchCategories("movie")
    movies = list
    refresh()
}
