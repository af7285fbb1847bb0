package app.jobs

import prefs.Prefs
import com.player.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.importMovieJob() {
    val sp = Prefs.helperPrefs
    // A stored backdrop flag only signals status; otherwise backdrops load before movie categories
    // are fetched.
    if (sp?.getBoolean("backdropApiStatus", false) == true) {
        backdropStatus.f(true)
    } else {

        val repo = repository
        withContext(repo.dispatchers.io) { repo.loadBackdrops() }
        val list = repo.fetchCategories("movie")
        movies = list
        refresh()
    }
}
