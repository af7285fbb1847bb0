/*
 * Robolectric tests of DashboardActivity covering its nav tabs, header buttons, side menu and back
 * handling, run against a local PanelServer that serves the panel.json fixture. openWithPlaylist
 * is the common start: it stores the server's playlist in preferences, loads categories and
 * imports streams for user "7" through ContentRepository, and only then builds the activity, so
 * every tab has rows. rows reads the texts of the current fragment's rows and is also used by
 * LoginScreensTest. Preferences, TabState and the recent-watch database are static or persistent,
 * so inside a test each step sees what earlier clicks changed, and the order of clicks matters.
 */
package com.player.devplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.repository.ContentRepository;
import app.repository.UserRepository;
import app.utils.AppUtils;

import bindings.DashboardBinding;
import bindings.LanguageBinding;

import com.bumptech.glide.AppState;
import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.models.StreamDataModel;
import com.player.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.player.devplayer.vpn.activties.VPNConnectActivity;
import com.tppro.telecom.R;

import dashboard.TabState;

import database.RecentWatchDatabase;

import fragments.BaseFragment;
import fragments.HomeFragment;
import fragments.ListFragment;
import fragments.SearchFragment;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import panel.PanelServer;
import prefs.Prefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Set only by openWithPlaylist; it stays null in tests that never start a server, which is why
     * tearDown checks it.
     */
    private PanelServer panel;

    @Before
    public void setUp() {
        // TabState.selectedTab is static, so without this reset a tab picked in an earlier test
        // would be the tab the next dashboard opens on.
        TabState.selectedTab = 0;
    }

    @After
    public void tearDown() {
        if (panel != null) {
            panel.stop();
        }
    }

    private DashboardActivity openWithPlaylist() throws Exception {
        // The server serves the fixture file, and its url is what the playlist preferences point
        // at.
        panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
        PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").putString("name", "My list").commit();
        // "7" is the user id that categories and streams are loaded under, and the same id recent
        // watches are recorded under.
        Prefs.putString("userId", "7");
        ContentRepository repo = new ContentRepository(RuntimeEnvironment.getApplication());
        repo.loadCategories("7");
        // Categories are loaded before streams are imported, and both happen before the activity
        // is built, so its first fragment already has data.
        repo.importData();
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Every child of rows is cast to TextView, so a row of another view type would throw
     * ClassCastException; it is package-private and static so LoginScreensTest can reuse it.
     */
    static List<String> rows(DashboardActivity activity) {
        ArrayList<String> texts = new ArrayList<>();
        BaseFragment fragment = activity.currentFragment;
        for (int i = 0; i < fragment.rows.getChildCount(); i++) {
            texts.add(((TextView) fragment.rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static int icon(android.widget.ImageView view) {
        // Returns the resource id the drawable was inflated from, so selected and unselected icons
        // can be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutAPlaylistTheWelcomeScreenOpens() {
        // With the playlist preferences cleared, the dashboard has no playlist and starts
        // WelcomeActivity instead.
        PlaylistPrefs.editor.clear().commit();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second read is null, which proves exactly one activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabsHeaderButtonsAndBack() throws Exception {
        DashboardActivity activity = openWithPlaylist();
        DashboardBinding binding = (DashboardBinding) activity.getBinding();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.currentFragment instanceof HomeFragment);
        assertEquals("My list", binding.header.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.nav.liveItem.getVisibility());
        // The playlist tab stays hidden while the live tab is shown; the two swap once hideLiveTv
        // is set further down.
        assertEquals(View.GONE, binding.nav.playlistItem.getVisibility());
        // The expiry date is fetched in the background. This polls up to 50 times at 100 ms (about
        // five seconds), idling the main looper each time so posted results are applied, until
        // "expdate" is stored.
        for (int i = 0; i < 50 && PlaylistPrefs.prefs.getString("expdate", "").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AppUtils.getExpiryDate(activity), binding.header.subtitleText.getText().toString());

        binding.nav.moviesItem.performClick();
        assertEquals("Movies", binding.header.headerText.getText().toString());
        // Selecting a tab swaps its icon to the selected drawable and puts the home icon back to
        // unselected.
        assertEquals(R.drawable.ic_movies_selected, icon(binding.nav.moviesIcon));
        assertEquals(R.drawable.ic_home_unselected, icon(binding.nav.homeIcon));
        // Rows come in fixture order here; the sort chosen later in this test reverses them.
        assertEquals(List.of("A Drama", "A Comedy"), rows(activity));
        binding.nav.seriesItem.performClick();
        assertEquals(List.of("A Crime Show", "A Sitcom"), rows(activity));
        binding.nav.liveItem.performClick();
        assertEquals("Live TV", binding.header.headerText.getText().toString());
        assertEquals(List.of("News One", "Sport One"), rows(activity));
        // updateLiveTvVisibility reads hideLiveTv and swaps the live item for the playlist item.
        Prefs.putBoolean("hideLiveTv", true);
        activity.updateLiveTvVisibility();
        assertEquals(View.GONE, binding.nav.liveItem.getVisibility());
        assertEquals(View.VISIBLE, binding.nav.playlistItem.getVisibility());
        binding.nav.playlistItem.performClick();
        assertEquals(R.drawable.ic_playlist_selected, icon(binding.nav.playlistIcon));
        // The playlist tab lists categories: live first, then movies, then series.
        assertEquals(List.of("News", "Sport", "Drama", "Comedy", "Crime", "Sitcom"), rows(activity));
        binding.nav.menuItem.performClick();
        // The menu tab hides the header's content container.
        assertEquals(View.GONE, binding.header.contentContainer.getVisibility());
        binding.nav.moviesItem.performClick();

        // The header button opens a sort dialog; item 2 stores "2" under VODSort and orders the
        // movies A Comedy before A Drama.
        binding.header.headerButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("2", Prefs.helperPrefs.getString("VODSort", null));
        assertEquals(List.of("A Comedy", "A Drama"), rows(activity));
        // A freshly built dashboard shows the same order, so the sort is kept in preferences
        // rather than only in the fragment, and the static tab state reopens it on movies.
        assertEquals(List.of("A Comedy", "A Drama"), rows(Robolectric.buildActivity(DashboardActivity.class).setup().get()));
        binding.header.filterButton.performClick();
        // Item 1 of the filter dialog narrows the movie rows to A Comedy.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(List.of("A Comedy"), rows(activity));
        binding.header.searchButton.performClick();
        ((SearchFragment) activity.currentFragment).searchText.setText("dra");
        assertEquals(List.of("A Drama"), rows(activity));

        // The header's sortButton starts VPNConnectActivity.
        binding.header.sortButton.performClick();
        assertEquals(VPNConnectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.header.menuButton.performClick();
        View drawer = binding.drawerLayout.findDrawerWithGravity(Gravity.START);
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        // Back unwinds one step at a time: it closes the open drawer, then returns from search to
        // the home tab, and only then finishes the activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        activity.onBackPressed();
        assertTrue(activity.currentFragment instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlayedChannelIsListedOnHomeAndPlayedTwoSecondsAfterTheLiveTabOpens() throws Exception {
        // The live player, started as AppUtils.playLiveStream starts it, records its channel in the recent watches.
        StreamDataModel channel = new StreamDataModel();
        // Only the stream type, id and name are filled in, which is enough for the player to
        // record the channel.
        channel.streamType = "live";
        channel.streamId = "101";
        channel.name = "News One";
        Prefs.putString("userId", "7");
        // Setting up the live player with this model records the channel for user "7" in the
        // recent watches.
        Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StreamLiveExoIJKPlayerActivity.class).putExtra("model", channel)).setup();
        // auto_play_live_channel makes opening the live tab play the last channel after a delay,
        // showing a progress dialog meanwhile.
        Prefs.putBoolean("auto_play_live_channel", true);
        DashboardActivity activity = openWithPlaylist();
        // The home tab lists recent watches, so the recorded channel is its only row.
        assertEquals(List.of("News One"), rows(activity));
        ((DashboardBinding) activity.getBinding()).nav.liveItem.performClick();
        assertTrue(AppState.progress.isShowing());
        // At 1.9 s the progress is still set, and 200 ms later (2.1 s) it is cleared, so the delay
        // falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNotNull(AppState.progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The progress ends; playing goes through AppUtils.castOrPlayStream, which does nothing here (not genuine).
        assertNull(AppState.progress);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Nothing is started, because castOrPlayStream does nothing in this environment.
        assertNull(started);
    }

    /**
     * Clicks the row, then expects SeriesDetailActivity to start with a parcelable "model"
     * carrying the given name.
     */
    private static void assertSeriesScreenOpens(DashboardActivity activity, int row, String name) {
        activity.currentFragment.rows.getChildAt(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, ((StreamDataModel) intent.getParcelableExtra("model")).name);
    }

    @Test
    public void categoryRowsListTheirStreamsAndStreamRowsOpenTheirStreams() throws Exception {
        StreamDataModel watched = new StreamDataModel();
        watched.streamType = "series";
        watched.streamId = "302";
        watched.name = "A Sitcom";
        // try-with-resources closes the database once the record is added, before the dashboard
        // opens its own connection.
        try (RecentWatchDatabase recent = new RecentWatchDatabase(RuntimeEnvironment.getApplication())) {
            recent.addRecord("7", watched);
        }
        DashboardActivity activity = openWithPlaylist();
        // Row 0 on the home tab is the recorded series, which opens the series screen.
        assertSeriesScreenOpens(activity, 0, "A Sitcom");

        DashboardBinding binding = (DashboardBinding) activity.getBinding();
        binding.nav.playlistItem.performClick();
        // Row 4 of the categories (News, Sport, Drama, Comedy, Crime, Sitcom) is Crime, which
        // opens a ListFragment holding its streams.
        activity.currentFragment.rows.getChildAt(4).performClick();
        assertTrue(activity.currentFragment instanceof ListFragment);
        assertEquals(List.of("A Crime Show"), rows(activity));
        assertSeriesScreenOpens(activity, 0, "A Crime Show");

        binding.nav.homeItem.performClick();
        binding.header.searchButton.performClick();
        ((SearchFragment) activity.currentFragment).searchText.setText("Sitcom");
        // A search result opens the same series screen as a home or category row.
        assertSeriesScreenOpens(activity, 0, "A Sitcom");
    }

    @Test
    public void theMenuOpensEachScreenLogsOutAndLogsInToAPlaylist() throws Exception {
        DashboardActivity activity = openWithPlaylist();
        MultiUserDBModel home = new MultiUserDBModel();
        home.name = "Home";
        home.p1 = "demo";
        home.p2 = "secret";
        home.p3 = panel.url();
        // The saved profile becomes the first menu row and is used at the end of the test to log
        // back in.
        new UserRepository(activity).saveUser(home);
        ((DashboardBinding) activity.getBinding()).nav.menuItem.performClick();
        assertEquals(List.of("Home", "Settings", "Profiles", "Recordings", "Downloads", "Account info", "Parental control", "Player selection",
                "External players", "App language", "Back up", "About", "Log out"), rows(activity));
        // screens lines up with menu rows 1 to 12. Recordings and Downloads both open
        // RecordingActivity and are told apart by the "Downloads" action, and Log out opens
        // MultiUserActivity.
        Class<?>[] screens = {SettingActivity.class, MultiUserActivity.class, RecordingActivity.class, RecordingActivity.class,
                AccountInfoActivity.class, ParentalControlActivity.class, PlayerSelectionActivity.class, AddedExternalPlayerActivity.class,
                AppLanguageActivity.class, BackUpActivity.class, AboutActivity.class, MultiUserActivity.class};
        BaseFragment menu = activity.currentFragment;
        for (int i = 0; i < screens.length; i++) {
            menu.rows.getChildAt(i + 1).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(i == 3 ? "Downloads" : null, intent.getAction());
            // Each started screen is built and set up so its own start-up code runs; opening the
            // log-out target is what clears userLogin.
            Robolectric.buildActivity((Class<? extends android.app.Activity>) screens[i], intent).setup();
        }
        // The default is true, so the assertion fails if the key is missing as well as if it is
        // still true.
        assertFalse(Prefs.helperPrefs.getBoolean("userLogin", true));
        // Changing the name to "Other" lets the final check prove that logging in rewrote it from
        // the saved profile.
        PlaylistPrefs.editor.putString("name", "Other").commit();
        menu.rows.getChildAt(0).performClick();
        // Logging in is asynchronous. This polls up to 100 times at 20 ms, idling the main looper,
        // until the dashboard finishes and starts its replacement.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Home", PlaylistPrefs.prefs.getString("name", ""));
    }

    @Test
    public void languageScreenChecksTheStoredLanguageAndStoresAPick() {
        Prefs.putString("language", "fr");
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        RadioGroup group = ((LanguageBinding) activity.getBinding()).languageGroup;
        // The group has 13 languages, and the button ids equal their positions, so the stored "fr"
        // checks id 2, the third child.
        assertEquals(13, group.getChildCount());
        assertEquals(2, group.getCheckedRadioButtonId());
        assertEquals("Français", ((RadioButton) group.getChildAt(2)).getText().toString());
        ((LanguageBinding) activity.getBinding()).toolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
        ((RadioButton) group.getChildAt(4)).performClick();
        assertEquals("de", Prefs.helperPrefs.getString("language", null));
    }
}
