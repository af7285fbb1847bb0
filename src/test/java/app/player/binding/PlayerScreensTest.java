/*
 * Checks that the playback helpers start the right player screen with the right stream address,
 * write watch history and hand streams to an outside app. Every test starts from a PortActivity
 * set up after the panel base URL, user name and password are committed. Each helper call starts
 * one activity from that context; `opened` pops that intent, checks its target class and builds
 * the screen from it, and `shown` reads the text the screen put into a view. Preferences written
 * in one step stay in force for the later steps of the same test, so the order of calls inside
 * each test matters.
 */
package app.player.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.utils.AppUtils;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.activities.PlayExternalPlayerActivity;
import com.player.devplayer.activities.PortActivity;
import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;
import com.player.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.player.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.tppro.telecom.R;

import database.RecentWatchDatabase;

import databinding.ExoPlayerBinding;
import databinding.IjkPlayerBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * Launch context for every helper call; its shadow queues the started intents that `opened`
     * takes off one at a time.
     */
    private Activity context;

    @Before
    public void setUp() {
        // These three values feed every expected address below: the base URL first, then the user
        // name and password as path segments.
        PlaylistPrefs.editor.putString("url", "http://panel.test/").putString("username", "demo").putString("password", "pw").commit();
        context = Robolectric.setupActivity(PortActivity.class);
    }

    /**
     * The name is derived from the id, so "101" gives "Stream 101", which the title and history
     * checks rely on; a null extension lets the helpers fall back to their default.
     */
    private static StreamDataModel stream(String id, String type, String extension) {
        StreamDataModel model = new StreamDataModel();
        model.streamId = id;
        model.streamType = type;
        model.containerExtension = extension;
        model.name = "Stream " + id;
        return model;
    }

    /** Opens the screen AppUtils started and returns it. */
    private Activity opened(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each play call needs exactly
        // one `opened` call after it, or the next check would read the earlier intent.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // A fresh instance is built from the intent and taken through the full lifecycle, so the
        // screen reads its extras itself.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String shown(Activity screen, int id) {
        // The views at these ids are read as TextView, so the assertions compare the text the
        // screen wrote into them.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachStoredPlayerOpensItsScreenWithTheStreamUrl() {
        // With no format and no player name stored, a live stream goes to the live screen with
        // base, user, password and id only, with no type segment and no extension, shown in
        // mVideoView.
        AppUtils.INSTANCE.playLiveStream(context, stream("101", "live", null), "1", "live");
        Activity live = opened(StreamLiveExoIJKPlayerActivity.class);
        assertEquals("http://panel.test/demo/pw/101", shown(live, R.id.mVideoView));
        assertEquals("Stream 101", shown(live, R.id.videoTitle));
        // The back button must finish the live screen.
        live.findViewById(R.id.ivBack).performClick();
        assertTrue(live.isFinishing());

        // Storing a format and the native player name changes the address: id 102 becomes
        // live/demo/pw/102.m3u8, shown in playerView, with the title moved to the zapping label.
        Prefs.putString("live_format", ".m3u8");
        Prefs.putString("live_player_name", "Native Player");
        AppUtils.INSTANCE.playLiveStream(context, stream("102", "live", null), "1", "live");
        Activity exoLive = opened(StreamLiveExoIJKPlayerActivity.class);
        assertEquals("http://panel.test/live/demo/pw/102.m3u8", shown(exoLive, R.id.playerView));
        assertEquals("Stream 102", shown(exoLive, R.id.tvChannelZapping));

        // A stored "mkv" extension is used as given; once the default player name is stored the
        // screen uses mVideoView, and a missing extension falls back to mp4.
        AppUtils.INSTANCE.playMovieStream(context, stream("201", "movie", "mkv"), "1", "movie");
        assertEquals("http://panel.test/movie/demo/pw/201.mkv", shown(opened(StreamExoIJKPlayerActivity.class), R.id.playerView));
        Prefs.putString("movie_player_name", "Default Player");
        AppUtils.INSTANCE.playMovieStream(context, stream("202", "movie", null), "1", "movie");
        assertEquals("http://panel.test/movie/demo/pw/202.mp4", shown(opened(StreamExoIJKPlayerActivity.class), R.id.mVideoView));

        EpisodeSeasonModel episode = new EpisodeSeasonModel();
        episode.id = 301;
        episode.title = "Pilot";
        // The address uses the episode id 301, not the series stream id 30, and the title comes
        // from the episode.
        AppUtils.playSeriesEpisode(context, episode, null, stream("30", "series", null));
        Activity series = opened(StreamExoIJKPlayerActivity.class);
        assertEquals("http://panel.test/series/demo/pw/301.mp4", shown(series, R.id.playerView));
        assertEquals("Pilot", shown(series, R.id.tvChannelZapping));
        Prefs.putString("series_player_name", "Default Player");
        // A null series stream still gives the same address, because only the episode feeds it.
        AppUtils.playSeriesEpisode(context, episode, null, null);
        assertEquals("http://panel.test/series/demo/pw/301.mp4", shown(opened(StreamExoIJKPlayerActivity.class), R.id.mVideoView));

        // With this login type the stream id is already a full address and is passed through
        // unchanged.
        Prefs.putString("login_type", "xtream code m3u");
        AppUtils.INSTANCE.playLiveStream(context, stream("http://m3u.test/a.ts", "live", null), "1", "live");
        assertEquals("http://m3u.test/a.ts", shown(opened(StreamLiveExoIJKPlayerActivity.class), R.id.playerView));
    }

    @Test
    public void thePlayersRecordTheStreamTheyWereHandedAsTheLatestWatch() {
        // History is stored under the user id read from preferences; the read for "8" below proves
        // it is kept per user.
        Prefs.putString("userId", "7");
        EpisodeSeasonModel episode = new EpisodeSeasonModel();
        episode.id = 301;
        AppUtils.INSTANCE.playLiveStream(context, stream("101", "live", null), "1", "live");
        opened(StreamLiveExoIJKPlayerActivity.class);
        AppUtils.INSTANCE.playMovieStream(context, stream("201", "movie", null), "1", "movie");
        opened(StreamExoIJKPlayerActivity.class);
        AppUtils.playSeriesEpisode(context, episode, null, stream("30", "series", null));
        opened(StreamExoIJKPlayerActivity.class);
        // Replaying live 101 moves it to the front rather than adding a second row. The final
        // episode call, made without a series stream, leaves the history unchanged, so the
        // expected order is live, series, movie.
        AppUtils.INSTANCE.playLiveStream(context, stream("101", "live", null), "1", "live");
        opened(StreamLiveExoIJKPlayerActivity.class);
        AppUtils.playSeriesEpisode(context, episode, null, null);
        opened(StreamExoIJKPlayerActivity.class);
        List<String> watched = new ArrayList<>();
        // try-with-resources closes the database after both reads.
        try (RecentWatchDatabase recent = new RecentWatchDatabase(context)) {
            for (StreamDataModel model : recent.readAll("7")) {
                watched.add(model.streamType + " " + model.name);
            }
            assertTrue(recent.readAll("8").isEmpty());
        }
        assertEquals(List.of("live Stream 101", "series Stream 30", "movie Stream 201"), watched);
    }

    /**
     * The external-player screen must forward a view intent for the stored package, with the
     * stream address as data and a generic video type, then finish itself.
     */
    private void assertSentToVlc(String url) {
        Activity screen = opened(PlayExternalPlayerActivity.class);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("org.videolan.vlc", view.getPackage());
        assertEquals(url, view.getDataString());
        assertEquals("video/*", view.getType());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void externalPlayersGetAViewIntentForTheirPackage() {
        // Each row pairs a player-name key with its package key; the keys must be spelled exactly
        // as written, including the capital M on the movie package key.
        String[][] choices = {{"live_player_name", "live_player_package_name"},
                {"movie_player_name", "Movie_player_package_name"}, {"series_player_name", "series_player_package_name"}};
        for (String[] choice : choices) {
            // A stored non-built-in player name together with a package routes every stream type
            // to the external-player screen.
            Prefs.putString(choice[0], "VLC");
            Prefs.putString(choice[1], "org.videolan.vlc");
        }
        EpisodeSeasonModel episode = new EpisodeSeasonModel();
        episode.id = 301;
        AppUtils.INSTANCE.playLiveStream(context, stream("101", "live", null), "1", "live");
        assertSentToVlc("http://panel.test/demo/pw/101");
        AppUtils.INSTANCE.playMovieStream(context, stream("201", "movie", null), "1", "movie");
        assertSentToVlc("http://panel.test/movie/demo/pw/201.mp4");
        AppUtils.playSeriesEpisode(context, episode, null, null);
        assertSentToVlc("http://panel.test/series/demo/pw/301.mp4");

        // With checkActivities on, Robolectric fails startActivity for an intent that no activity
        // resolves, so the uninstalled package takes the not-supported path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppUtils.INSTANCE.startExternalPlayer(context, "http://panel.test/x.ts", "not.installed");
        // The fallback screen must show the not-supported toast and finish.
        Activity missing = opened(com.player.devplayer.activities.ExternalPlayerActivity.class);
        assertEquals(context.getString(R.string.device_not_supported), ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }

    @Test
    public void factoryBuildsBothVariantsFromTheLayouts() {
        PlayerHost host = Robolectric.buildActivity(PlayerHost.class).setup().get();
        // The second argument picks the variant: 0 gives the IJK binding and -1 the Exo binding,
        // each checked by an id from its inflated layout.
        IjkPlayerBinding ijk = (IjkPlayerBinding) new PlayerBindingFactory(host, 0).invoke();
        assertEquals(R.id.ijkController, ijk.ijkController.getRoot().getId());
        ExoPlayerBinding exo = (ExoPlayerBinding) new PlayerBindingFactory(host, -1).invoke();
        assertEquals(R.id.playerView, exo.playerView.getId());
    }
}
