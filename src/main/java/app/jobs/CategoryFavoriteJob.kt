/*
 * Sets or clears a category's favorite flag through the content repository, running the write on
 * the repository's IO dispatcher.
 */
package app.jobs

import app.repository.ContentRepository
import com.player.devplayer.models.CategoryModel
import com.player.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun StreamCatViewModel.categoryFavoriteJob(category: CategoryModel, updateFav: Boolean) {
    val repo = repository as ContentRepository
    withContext(repo.dispatchers.io) { repo.setCategoryFavorite(category, updateFav) }
}
