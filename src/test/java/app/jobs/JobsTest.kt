/*
 * Robolectric tests that run the view models' suspending jobs against a local panel server started
 * from a JSON fixture. Each test then checks the preferences, database rows and LiveData values
 * the jobs leave behind. Before each test, setUp seeds the playlist preferences with the panel's
 * URL and credentials and a user id; tearDown stops the server. runBlocking lets each test await
 * its jobs in sequence, so every assertion sees a finished job.
 */
package app.jobs

import android.database.Cursor
import app.repository.AppDatabase
import app.repository.ContentRepository
import app.repository.UserRepository
import com.bumptech.glide.PlaylistPrefs
import com.player.devplayer.models.MultiUserDBModel
import com.player.devplayer.models.StreamDataModel
import com.player.devplayer.viewmodels.EditProfileViewModel
import com.player.devplayer.viewmodels.ImportViewModel
import com.player.devplayer.viewmodels.MultiUserViewModel
import com.player.devplayer.viewmodels.StreamCatViewModel
import com.tppro.telecom.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import panel.PanelServer
import prefs.Prefs
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private lateinit var panel: PanelServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The fixture comes from test resources; the !! makes setup fail at once if the file is
        // absent.
        panel = PanelServer(Path.of(javaClass.getResource("/panel/panel.json")!!.toURI()))
        // commit writes synchronously, so the jobs see the seeded values.
        PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").commit()
        Prefs.putString("userId", "7")
    }

    @After
    fun tearDown() = panel.stop()

    /**
     * In the Xtream test the second and third arguments become the stored username and password.
     * p3 points every user at the local panel.
     */
    private fun user(name: String, p1: String, p2: String) =
        MultiUserDBModel().apply { this.name = name; this.p1 = p1; this.p2 = p2; p3 = panel.url() }

    /**
     * Reads the first column of the first row of a single-value query; use closes the cursor even
     * if a read throws.
     */
    private fun count(sql: String): Int =
        AppDatabase.get(app).readableDatabase.rawQuery(sql, null).use { c: Cursor -> c.moveToFirst(); c.getInt(0) }

    @Test
    fun xtreamLoginStoresThePlaylistOrRefusesABadUrl() = runBlocking {
        // Both values are seeded to other settings first, so the assertions below can show that
        // the login resets them.
        Prefs.putString("LiveSort", "2")
        Prefs.putBoolean("movieDataApiStatus", true)
        val vm = MultiUserViewModel(UserRepository(app))
        vm.xtreamLoginJob(user("Home", "demo", "secret"), true, false)
        assertEquals(panel.url(), PlaylistPrefs.prefs.getString("url", ""))
        assertEquals("demo", PlaylistPrefs.prefs.getString("username", ""))
        assertEquals("secret", PlaylistPrefs.prefs.getString("password", ""))
        assertEquals("Home", PlaylistPrefs.prefs.getString("name", ""))
        assertEquals("xtream code m3u", Prefs.getStringPref("login_type", ""))
        assertEquals("0", Prefs.getStringPref("LiveSort", ""))
        assertFalse(Prefs.helperPrefs.getBoolean("movieDataApiStatus", true))
        assertEquals(true, vm.setupSuccess.value)

        val bad = MultiUserViewModel(UserRepository(app))
        // No server answers at this address, so the login fails. The job must report url_not_valid
        // and must not overwrite the playlist saved by the earlier login.
        bad.xtreamLoginJob(MultiUserDBModel().apply { name = "Bad"; p3 = "http://127.0.0.1:1/" }, true, false)
        assertEquals(app.getString(R.string.url_not_valid), bad.errorMessage.value)
        assertEquals(false, bad.setupSuccess.value)
        assertEquals("Home", PlaylistPrefs.prefs.getString("name", ""))
    }

    @Test
    fun profileLoginSavesActiveUsersAndReportsTheOthers() = runBlocking {
        val repo = UserRepository(app)
        val vm = MultiUserViewModel(repo)
        // Going by the assertions, the panel fixture accepts demo/secret, reports the old account
        // as expired and rejects the wrong password. Only the accepted user is saved, which is why
        // one row remains at the end.
        vm.multiUserLoginJob(user("Home", "demo", "secret"), true)
        assertEquals(true, vm.loginState.value)
        assertEquals(listOf("Home"), repo.loadUsers().map { it.name })
        vm.multiUserLoginJob(user("Old", "old", "pw"), true)
        assertEquals(app.getString(R.string.account_expire), vm.errorMessage.value)
        vm.multiUserLoginJob(user("Wrong", "demo", "nope"), true)
        assertEquals(app.getString(R.string.validation_un_pw_error), vm.errorMessage.value)
        // loading returns to false after a failed login as well.
        assertEquals(false, vm.loading.value)
        assertEquals(1, repo.loadUsers().size)
    }

    @Test
    fun savedUsersAreListedAndProfilesSaved() = runBlocking {
        val repo = UserRepository(app)
        val home = user("Home", "demo", "secret")
        // The profile is saved, renamed, then saved through editProfileSaveJob. Listing only
        // "Living room" shows the edit updated the row rather than adding a second one.
        repo.saveUser(home)
        home.name = "Living room"
        EditProfileViewModel(repo).editProfileSaveJob(home)
        val vm = MultiUserViewModel(repo)
        vm.multiUserLoadJob()
        assertEquals(listOf("Living room"), (vm.userList.value as List<*>).map { (it as MultiUserDBModel).name })
    }

    @Test
    fun favouritesAreStoredAndReadBack() = runBlocking {
        val repo = ContentRepository(app)
        val vm = StreamCatViewModel(repo)
        // The first movie category is read again after the job, to see that the favourite flag
        // reached storage.
        val drama = repo.fetchCategories("movie")[0]
        vm.categoryFavoriteJob(drama, true)
        assertTrue(repo.fetchCategories("movie")[0].favorite)
        // Favouriting a stream is checked by counting rows for id 201; the messages LiveData must
        // carry the add_to_fav text.
        vm.streamFavoriteJob(StreamDataModel().apply { streamId = "201"; streamType = "movie"; name = "A Drama" })
        assertEquals(1, count("SELECT COUNT(*) FROM favorites WHERE stream_id = '201'"))
        assertEquals(app.getString(R.string.add_to_fav), vm.messages.value)
    }

    @Test
    fun epgAndMovieImportsFillTheStore() = runBlocking {
        val vm = ImportViewModel(ContentRepository(app))
        // The EPG import must store the two fixture rows and set epg_api_status in the helper
        // preferences.
        vm.importEpgJob()
        assertEquals(2, count("SELECT COUNT(*) FROM epg"))
        assertTrue(Prefs.helperPrefs.getBoolean("epg_api_status", false))
        assertEquals(true, vm.epgDone.value)
        vm.importMovieJob()
        assertEquals(listOf("Drama", "Comedy"), vm.movies.map { it.categoryName })
        // A fresh view model on the same store imports again. It reports backdropStatus true and
        // gets the same two categories in the same order, with no duplicates.
        val again = ImportViewModel(ContentRepository(app))
        again.importMovieJob()
        assertEquals(true, again.backdropStatus.value)
        assertEquals(listOf("Drama", "Comedy"), again.movies.map { it.categoryName })
    }
}
