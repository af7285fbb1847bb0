/*
 * Unit tests for AppUtils: stream address building, host canonicalisation, expiry, sort and logout
 * preferences, player choice, the gate on casting, and two algorithms it also exposes, list
 * diffing and anchor-based widget layout. setUp stores a password containing a space, so the
 * address checks show how each part is encoded. Most tests read started intents from the
 * application's shadow; the player test swaps in an activity and its own shadow reader.
 */
package app.utils

import android.content.Intent
import android.view.View
import com.bumptech.glide.PlaylistPrefs
import com.player.devplayer.activities.MultiUserActivity
import com.player.devplayer.activities.PlayExternalPlayerActivity
import com.player.devplayer.activities.PortActivity
import com.player.devplayer.models.EpgListing
import com.player.devplayer.models.EpisodeSeasonModel
import com.player.devplayer.models.StreamDataModel
import com.player.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.player.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import layout.LayoutAnchor
import layout.LayoutWidget
import layout.WidgetContainer
import measure.MeasureCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val movie = StreamDataModel().apply { streamId = "201"; streamType = "movie"; name = "A Drama" }

    @Before
    fun setUp() {
        // The space in the password shows the encoding: %20 in path segments, + in the EPG query
        // string.
        PlaylistPrefs.editor.putString("url", "http://panel.test/").putString("username", "demo").putString("password", "se cret").commit()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun urlsAreBuiltFromTheStoredCredentials() {
        // With no format stored, a live address is base, user, password and id; a stored format
        // adds the live segment and the extension.
        assertEquals("http://panel.test/demo/se%20cret/101", AppUtils.buildStreamUrl("101"))
        Prefs.putString("live_format", ".m3u8")
        assertEquals("http://panel.test/live/demo/se%20cret/101.m3u8", AppUtils.buildStreamUrl("101"))
        assertEquals("http://panel.test/movie/demo/se%20cret/201.mp4", AppUtils.getStreamUrl(movie))
        // Series addresses use the episode id and its own container extension.
        assertEquals("http://panel.test/series/demo/se%20cret/3011.mkv",
            AppUtils.buildSeriesUrl(EpisodeSeasonModel().apply { id = 3011; containerExtension = "mkv" }))
        // The timeshift address carries the listing length in minutes, 06:00 to 07:30 giving 90,
        // then the start time with a colon before the hour and a dash between hour and minute,
        // then the id with the stored format.
        val listing = EpgListing().apply { start = "2025-01-01 06:00:00"; end = "2025-01-01 07:30:00" }
        assertEquals("http://panel.test/timeshift/demo/se%20cret/90/2025-01-01:06-00/101.m3u8",
            AppUtils.buildTimeshiftUrl(listing, "101"))
        assertEquals("http://panel.test/xmltv.php?username=demo&password=se+cret", AppUtils.getEpgUrl())
        Prefs.putString("login_type", "xtream code m3u")
        // Under the m3u login type the stream id is returned as the address unchanged.
        assertEquals("201", AppUtils.getStreamUrl(movie))
    }

    @Test
    fun hostsAreCanonicalized() {
        // A non-ASCII host becomes its lower-case ASCII form; bracketed IPv6 loses its brackets
        // and compresses zero groups, and an IPv4-mapped IPv6 address comes back as dotted IPv4.
        assertEquals("xn--bcher-kva.example", AppUtils.canonicalizeHost("Bücher.example"))
        assertEquals("1::1", AppUtils.canonicalizeHost("[1:0:0:0:0:0:0:1]"))
        assertEquals("127.0.0.1", AppUtils.canonicalizeHost("::ffff:127.0.0.1"))
        // Invalid hosts give null: a space, an empty label, too few groups, or two "::" runs.
        assertNull(AppUtils.canonicalizeHost("bad host"))
        assertNull(AppUtils.canonicalizeHost("a..b"))
        assertNull(AppUtils.canonicalizeHost("[1:2]"))
        assertNull(AppUtils.canonicalizeHost("1::2::3"))
        // The written "::" and the following zero groups merge into a single "::" run.
        assertEquals("2001:db8::1", AppUtils.canonicalizeHost("[2001:db8::0:0:1]"))
    }

    @Test
    fun expirySortOrderAndLogout() {
        // With no expiry stored, the unlimited string is returned.
        assertEquals(app.getString(com.tppro.telecom.R.string.unlimited), AppUtils.getExpiryDate(app))
        PlaylistPrefs.editor.putString("expdate", "0").commit()
        // An expiry of "0" maps to Date(0), formatted with this pattern in the default zone, so
        // the check holds in any zone.
        assertEquals(java.text.SimpleDateFormat("MMMM d, yyyy").format(java.util.Date(0)), AppUtils.getExpiryDate(app))
        // "movie" writes its order under VODSort; an unknown type leaves that key at "2".
        AppUtils.saveSortOrder("movie", "2")
        AppUtils.saveSortOrder("unknown", "3")
        assertEquals("2", Prefs.getStringPref("VODSort", ""))
        Prefs.putBoolean("userLogin", true)
        // Logout clears the login flag and starts MultiUserActivity.
        AppUtils.logoutToEnter(app)
        assertFalse(Prefs.helperPrefs.getBoolean("userLogin", true))
        assertEquals(MultiUserActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun playersAreChosenByTheStoredName() {
        // This local activity shadows the application field, so started intents are read from the
        // activity's own shadow.
        val app = Robolectric.setupActivity(PortActivity::class.java)
        fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
        // The live helper opens the live screen even for a movie model, so the screen depends on
        // the helper called, not on streamType.
        AppUtils.playLiveStream(app, movie, "1", "live")
        assertEquals(StreamLiveExoIJKPlayerActivity::class.java.name, nextStarted().component!!.className)
        AppUtils.playMovieStream(app, movie, "1", "movie")
        val native = nextStarted()
        assertEquals(StreamExoIJKPlayerActivity::class.java.name, native.component!!.className)
        // The built-in movie screen gets a player_type extra naming the engine it should use.
        assertEquals("Exo Player", native.getStringExtra("player_type"))
        Prefs.putString("movie_player_name", "VLC Player")
        Prefs.putString("Movie_player_package_name", "org.videolan.vlc")
        // With a player name and package stored, the movie goes to PlayExternalPlayerActivity with
        // the package and the full address as extras.
        AppUtils.playMovieStream(app, movie, "1", "movie")
        val external = nextStarted()
        assertEquals(PlayExternalPlayerActivity::class.java.name, external.component!!.className)
        assertEquals("org.videolan.vlc", external.getStringExtra("package_name"))
        assertEquals("http://panel.test/movie/demo/se%20cret/201.mp4", external.getStringExtra("url"))
        Prefs.putString("series_player_name", "Default Player")
        // For series the stored player name is passed through unchanged as player_type.
        AppUtils.playSeriesEpisode(app, EpisodeSeasonModel(), null, movie)
        assertEquals("Default Player", nextStarted().getStringExtra("player_type"))
    }

    @Test
    fun castOrPlayDoesNothingWhileTheAppIsNotGenuine() {
        // The app is not genuine in the test setup, so neither cast entry point starts any
        // activity.
        assertFalse(AppUtils.isGenuineApp())
        AppUtils.castOrPlay(app, View(app), movie, "1", "movie")
        AppUtils.castOrPlayStream(app, movie, "1", "movie")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun diffFindsTheCommonRuns() {
        val old = listOf("a", "b", "c", "d")
        val new = listOf("a", "c", "d", "e")
        // Old a,b,c,d against new a,c,d,e: the common runs are a at (0,0) with length 1, then c,d
        // at (2,1) with length 2, closed by an empty run at (4,4), the ends of both lists.
        val result = AppUtils.computeDiff(object : DiffCallback() {
            override fun oldSize() = old.size
            override fun newSize() = new.size
            override fun sameItem(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        })
        assertEquals(listOf(Triple(0, 0, 1), Triple(2, 1, 2), Triple(4, 4, 0)), result.diagonals.map { Triple(it.x, it.y, it.size) })
        // The items with no match in the other list, b in the old list and e in the new one, get
        // status 0.
        assertEquals(listOf(1, 0, 2, 3), result.oldStatuses.take(4))
        assertEquals(listOf(1, 3, 4, 0), result.newStatuses.take(4))
    }

    @Test
    fun widgetsResolveFromTheirAnchors() {
        // The root spans 0 to 100 across and 0 to 200 down, and each widget is sized through its
        // anchors.
        val root = WidgetContainer().apply { setFinalHorizontal(0, 100); setFinalVertical(0, 200) }
        // Each link is stored in both directions, the target on the source anchor and the source
        // in the target's dependents set, which is created on first use.
        fun connect(from: LayoutAnchor, to: LayoutAnchor, margin: Int = 0) {
            from.target = to
            from.margin = margin
            if (to.dependents == null) to.dependents = HashSet()
            to.dependents.add(from)
        }
        fun widget(w: Int, h: Int) = LayoutWidget().apply { parent = root; rawWidth = w; rawHeight = h }
        val a = widget(40, 20)
        // Pinned to both root sides with 10 of margin, the 40-wide a is centred between 10 and 90,
        // so its left is (10+90-40)/2 = 30, giving 30 to 70; its top is 8 and its bottom 8+20 =
        // 28.
        connect(a.left, root.left, 10); connect(a.right, root.right, 10); connect(a.top, root.top, 8)
        val b = widget(30, 10)
        // b starts 5 after a's right, 75 to 105, reaching past the root's right edge, and 4 below
        // a's bottom, 32 to 42.
        connect(b.left, a.right, 5); connect(b.top, a.bottom, 4)
        // With behaviour 3 and a zero raw width, c's width comes from its horizontal anchors, 0 up
        // to a's left at 30; its bottom sits 6 above the root's, 194, and its height of 10 puts
        // its top at 184.
        val c = widget(0, 10).apply { dimensionBehaviours[0] = 3; dimensionBehaviours[1] = 3 }
        connect(c.left, root.left); connect(c.right, a.left); connect(c.bottom, root.bottom, 6)
        // The callback accepts the proposed size as the measured size, so the raw sizes pass
        // through.
        val mm = MeasureCallback { _, r -> r.measuredWidth = r.horizontalDimension; r.measuredHeight = r.verticalDimension }
        // The horizontal pass runs before the vertical one, and both start from the root.
        AppUtils.constrainHorizontal(0, root, mm, false)
        AppUtils.constrainVertical(0, root, mm)
        fun box(w: LayoutWidget) = listOf(w.left.finalValue(), w.right.finalValue(), w.top.finalValue(), w.bottom.finalValue())
        assertEquals(listOf(30, 70, 8, 28), box(a))
        assertEquals(listOf(75, 105, 32, 42), box(b))
        assertEquals(listOf(0, 30, 184, 194), box(c))
    }
}
