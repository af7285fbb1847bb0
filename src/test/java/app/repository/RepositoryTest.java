/*
 * Exercises the user and content repositories against a local PanelServer that serves the
 * panel.json fixture. Results are checked through the returned models, helper preference flags and
 * direct SQL counts on AppDatabase. setUp starts a fresh server, stores its URL with demo
 * credentials and sets user id "7", under which the repositories read and write; tearDown stops
 * the server so no test reuses another's. Several tests seed rows by raw SQL before a repository
 * call, to show how the call treats data that is already stored.
 */
package app.repository;

import android.app.Application;
import android.database.Cursor;

import app.result.Failure;
import app.result.Success;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.models.CategoryModel;
import com.player.devplayer.models.EpgListing;
import com.player.devplayer.models.LoginModel;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;

import java.nio.file.Path;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;
import prefs.Prefs;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private PanelServer panel;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The fixture is loaded from test resources; url() returns the server address with a
        // trailing slash, which one check below strips.
        panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
        app = RuntimeEnvironment.getApplication();
        PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").commit();
        // User id "7" scopes the favourites, streams and categories that the later counts read.
        Prefs.putString("userId", "7");
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Every call below passes the login name, password and panel address as the last three
     * arguments.
     */
    private static MultiUserDBModel user(String name, String p1, String p2, String p3) {
        MultiUserDBModel user = new MultiUserDBModel();
        user.name = name;
        user.p1 = p1;
        user.p2 = p2;
        user.p3 = p3;
        return user;
    }

    /**
     * The query must be an aggregate that always returns one row; the result is read from the
     * first column of that row.
     */
    private int count(String sql, String... args) {
        try (Cursor c = AppDatabase.get(app).getReadableDatabase().rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void validateUrlAcceptsOnlyAPanelOrAPlaylist() {
        UserRepository repo = new UserRepository(app);
        assertTrue(repo.validateUrl(panel.url()));
        assertTrue(repo.validateUrl(panel.url().replaceAll("/$", "")));
        assertTrue(repo.validateUrl(panel.url() + "get.php?username=demo&password=secret&type=m3u_plus"));
        assertFalse(repo.validateUrl(panel.url() + "get.php?username=demo&password=wrong&type=m3u_plus"));
        assertFalse(repo.validateUrl("http://127.0.0.1:1/"));
        assertFalse(repo.validateUrl("not a url"));
        assertFalse(repo.validateUrl(panel.url() + "nothing/"));
    }

    @Test
    public void loginGivesTheAccountStateOrAFailure() {
        UserRepository repo = new UserRepository(app);
        // login returns Success even for expired or refused accounts; auth 0 marks wrong
        // credentials. Only an unreachable server yields Failure, which errorMessage maps to the
        // not-reachable string.
        LoginModel.UserInfo active = ((Success) repo.login(user("a", "demo", "secret", panel.url()), true)).data.userInfo;
        assertEquals(1, active.auth);
        assertEquals("Active", active.status);
        assertEquals("Expired", ((Success) repo.login(user("b", "old", "pw", panel.url()), false)).data.userInfo.status);
        assertEquals(0, ((Success) repo.login(user("c", "demo", "wrong", panel.url()), false)).data.userInfo.auth);
        Failure failure = (Failure) repo.login(user("d", "demo", "secret", "http://127.0.0.1:1/"), false);
        assertEquals(app.getString(R.string.server_not_reachable), repo.errorMessage(failure.error));
    }

    @Test
    public void categoriesAreFetchedKeptAndKeepTheirFavouriteMark() throws Exception {
        ContentRepository repo = new ContentRepository(app);
        // The fixture serves two movie categories with Drama first, and a successful fetch sets
        // the movie category flag in helper preferences.
        List<CategoryModel> movies = repo.fetchCategories("movie");
        assertEquals(2, movies.size());
        assertEquals("Drama", movies.get(0).categoryName);
        assertTrue(Prefs.helperPrefs.getBoolean("movieCategoryApiStatus", false));
        // The favourite mark must survive a refetch: the second fetch still returns two
        // categories, marked only on the one set here.
        repo.setCategoryFavorite(movies.get(1), true);
        List<CategoryModel> again = repo.fetchCategories("movie");
        assertEquals(2, again.size());
        assertFalse(again.get(0).favorite);
        assertTrue(again.get(1).favorite);
        // An m3u login's group title, stored earlier under the same user, gives way to the panel's categories.
        AppDatabase.get(app).getWritableDatabase().execSQL("INSERT INTO categories (user_id, type, category_id, category_name) VALUES ('9', 'movie', 'Drama', 'Drama')");
        // The count ends at six, the same total the playlist import reaches for a user, so the
        // earlier group-title row does not add a seventh.
        repo.loadCategories("9");
        assertEquals(6, count("SELECT COUNT(*) FROM categories WHERE user_id = ?", "9"));
    }

    @Test
    public void wrongCredentialsFetchNoCategories() throws Exception {
        // A refused login gives an empty list rather than an exception.
        PlaylistPrefs.editor.putString("password", "wrong").commit();
        assertTrue(new ContentRepository(app).fetchCategories("live").isEmpty());
    }

    @Test
    public void favouritesAreStoredOnce() {
        ContentRepository repo = new ContentRepository(app);
        StreamDataModel stream = new StreamDataModel();
        stream.streamId = "201";
        stream.streamType = "movie";
        stream.name = "A Drama";
        // Adding the same stream twice must leave one row for that user, id and name.
        repo.addFavorite(stream);
        repo.addFavorite(stream);
        assertEquals(1, count("SELECT COUNT(*) FROM favorites WHERE user_id = '7' AND stream_id = '201' AND name = 'A Drama'"));
    }

    @Test
    public void streamsAndBackdropsAreImported() throws Exception {
        ContentRepository repo = new ContentRepository(app);
        // A stale row is seeded for the same user before the import, and the total that importData
        // leaves is counted across the whole table.
        AppDatabase.get(app).getWritableDatabase().execSQL("INSERT INTO streams (user_id, stream_type, stream_id, name) VALUES ('7', 'movie', 'old', 'Gone')");
        repo.importData();
        repo.loadBackdrops();
        assertEquals(6, count("SELECT COUNT(*) FROM streams"));
        // The series entry is stored under its series id 301.
        assertEquals(1, count("SELECT COUNT(*) FROM streams WHERE stream_type = 'series' AND stream_id = '301'"));
        // Backdrops are stored per stream id with the address the fixture gives.
        assertEquals(1, count("SELECT COUNT(*) FROM backdrops WHERE stream_id = '202' AND url = 'http://127.0.0.1/c-back.jpg'"));
        assertTrue(Prefs.helperPrefs.getBoolean("liveDataApiStatus", false));
        assertTrue(Prefs.helperPrefs.getBoolean("backdropApiStatus", false));
    }

    @Test
    public void usersAreSavedUpdatedAndLoaded() throws Exception {
        // saveUser matches an existing entry on the same login and panel address: "Home again"
        // replaces the renamed "Living room" instead of adding a third user. loadUsers lists the
        // replaced entry after "Old".
        UserRepository repo = new UserRepository(app);
        MultiUserDBModel first = user("Home", "demo", "secret", panel.url());
        repo.saveUser(first);
        repo.saveUser(user("Old", "old", "pw", panel.url()));
        first.name = "Living room";
        repo.saveProfile(first);
        repo.saveUser(user("Home again", "demo", "secret", panel.url()));
        List<MultiUserDBModel> users = repo.loadUsers();
        assertEquals(2, users.size());
        assertEquals("Old", users.get(0).name);
        assertEquals("Home again", users.get(1).name);
    }

    @Test
    public void aPlaylistIsReadAsM3uUnderTheSavedUsersId() {
        // saveUser fills userid on the model, and loadXtream reads the playlist under that id. The
        // panel login and the direct playlist link both import; the refused login imports nothing.
        UserRepository repo = new UserRepository(app);
        MultiUserDBModel export = user("Home", "demo", "secret", panel.url());
        MultiUserDBModel direct = user("Direct", "", "", panel.url() + "get.php?username=demo&password=secret&type=m3u_plus");
        MultiUserDBModel refused = user("Refused", "nobody", "wrong", panel.url());
        for (MultiUserDBModel u : new MultiUserDBModel[] {export, direct, refused}) {
            repo.saveUser(u);
            repo.loadXtream(u.p3, u.name);
        }
        assertEquals(6, count("SELECT COUNT(*) FROM categories WHERE user_id = ?", export.userid));
        assertEquals(1, count("SELECT COUNT(*) FROM categories WHERE user_id = ? AND type = 'series' AND category_name = 'Sitcom'", export.userid));
        // Movie ids become full movie addresses built from the credentials and the mkv extension,
        // with the group title stored as category id.
        assertEquals(1, count("SELECT COUNT(*) FROM streams WHERE user_id = ? AND stream_type = 'movie' AND name = 'A Drama' AND category_id = 'Drama'"
                + " AND icon = 'http://127.0.0.1/d.png' AND stream_id = ?", export.userid, panel.url() + "movie/demo/secret/201.mkv"));
        // Episode names join the show name and the episode title with " - ", and the id is the
        // episode's address with mp4.
        assertEquals(1, count("SELECT COUNT(*) FROM streams WHERE user_id = ? AND stream_type = 'series' AND name = 'A Crime Show - Pilot'"
                + " AND stream_id = ?", direct.userid, panel.url() + "series/demo/secret/3011.mp4"));
        assertEquals(6, count("SELECT COUNT(*) FROM streams WHERE user_id = ?", direct.userid));
        assertEquals(0, count("SELECT COUNT(*) FROM streams WHERE user_id = ?", refused.userid));
    }

    @Test
    public void epgIsReadFromXmltvAndSaved() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is set to UTC so the parsed XMLTV times format the same on any machine,
        // and it is restored in finally so later tests keep the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ContentRepository repo = new ContentRepository(app);
            List<EpgListing> epg = repo.loadEpgList();
            assertEquals(2, epg.size());
            // Start and end are rendered as "yyyy-MM-dd HH:mm:ss" strings, and XML entities in the
            // description are decoded.
            assertEquals("2025-01-01 06:00:00", epg.get(0).start);
            assertEquals("2025-01-01 07:00:00", epg.get(0).end);
            assertEquals("Headlines & weather", epg.get(0).description);
            // Saving the same listings twice leaves two rows for the channel, so a repeated save
            // does not duplicate them.
            repo.saveEpg(epg);
            repo.saveEpg(epg);
            assertEquals(2, count("SELECT COUNT(*) FROM epg WHERE channel_id = 'news.one'"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
