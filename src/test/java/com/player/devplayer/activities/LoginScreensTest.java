/*
 * Robolectric tests of the login path: the welcome screen, the M3U form, the profiles list, the
 * backup screen and the data binder mapper. setUp starts a fresh PanelServer on the panel.json
 * fixture for every test, and tearDown stops it. Logins and list loads finish in the background,
 * so await polls a condition while idling the main looper. A successful login finishes the screen
 * and starts DashboardActivity. Tests then build a new dashboard to check what was imported.
 */
package com.player.devplayer.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import app.repository.AppDatabase;
import app.repository.UserRepository;
import app.utils.AppUtils;

import bindings.DashboardBinding;
import bindings.FragmentNigolBinding;
import bindings.FragmentNigolBindingImpl;
import bindings.FragmentNigolLandBindingImpl;
import bindings.FragmentNigolLargeLandBindingImpl;

import com.bumptech.glide.PlaylistPrefs;
import com.player.DataBinderMapperImpl;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;

import databinding.ActivityBackUpBinding;
import databinding.ActivityMultiUserBinding;

import fragments.M3uLogFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private PanelServer panel;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Polls up to 250 times at 20 ms (about five seconds), idling the main looper so results
     * posted from background work are applied; the final assertTrue fails the test if the
     * condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null when nothing was started, so callers can compare class names without a
     * NullPointerException.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void welcomeButtonsOpenTheirScreens() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // ids and screens pair up by index: each button must start the class at the same position.
        int[] ids = {R.id.btnM3uLogin, R.id.btnEnter, R.id.btnMain, R.id.btnVpn};
        Class<?>[] screens = {M3uLogActivity.class, MultiUserActivity.class, com.player.ndplayer.activities.MainActivity.class,
                com.player.devplayer.vpn.activties.VPNConnectActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
        }
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void m3uFormLogsInOrRefusesABadUrl() throws Exception {
        M3uLogActivity activity = Robolectric.buildActivity(M3uLogActivity.class).setup().get();
        M3uLogFragment form = (M3uLogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        form.binding.nameInput.setText("Home");
        form.binding.urlInput.setText("not a url");
        // An invalid url is refused with the url_not_valid toast, and the screen stays open for a
        // second try.
        form.binding.loginButton.performClick();
        await(() -> activity.getString(R.string.url_not_valid).equals(ShadowToast.getTextOfLatestToast()));
        form.binding.urlInput.setText(panel.url());
        form.binding.usernameInput.setText("demo");
        form.binding.passwordInput.setText("secret");
        form.binding.loginButton.performClick();
        // A successful login finishes the form, starts the dashboard and stores the url and name
        // in the playlist preferences.
        await(activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), started(activity));
        assertEquals(panel.url(), PlaylistPrefs.prefs.getString("url", ""));
        assertEquals("Home", PlaylistPrefs.prefs.getString("name", ""));
        // The playlist is saved, and its entries (read as M3U, each stream's id its URL) fill the dashboard.
        MultiUserDBModel saved = new UserRepository(activity).loadUsers().get(0);
        assertEquals("Home", saved.name);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardBinding binding = (DashboardBinding) dashboard.getBinding();
        binding.nav.moviesItem.performClick();
        assertEquals(List.of("A Drama", "A Comedy"), DashboardActivityTest.rows(dashboard));
        StreamDataModel drama = new StreamDataModel();
        // M3U stream ids are URLs rather than fixed numbers, so the id is read back from the
        // streams table by user and name.
        try (Cursor c = AppDatabase.get(activity).getReadableDatabase().rawQuery("SELECT stream_id FROM streams WHERE user_id = ?"
                + " AND name = 'A Drama'", new String[] {saved.userid})) {
            c.moveToFirst();
            drama.streamId = c.getString(0);
        }
        // getStreamUrl builds the movie URL from the panel url, credentials and stream; here that
        // is the panel url followed by "movie/demo/secret/201.mkv".
        assertEquals(panel.url() + "movie/demo/secret/201.mkv", AppUtils.INSTANCE.getStreamUrl(drama));
        binding.nav.seriesItem.performClick();
        // M3U series entries are listed as "show - episode" rather than as shows.
        assertEquals(List.of("A Crime Show - Pilot", "A Sitcom - Moving In"), DashboardActivityTest.rows(dashboard));
        // An m3u series entry is a single file: a tap plays it (castOrPlayStream, which does nothing here), no series screen.
        dashboard.currentFragment.rows.getChildAt(0).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        MultiUserActivity profiles = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        // The profiles screen loads its rows in the background; one row shows the playlist saved
        // by this login.
        await(() -> ((ActivityMultiUserBinding) profiles.getBinding()).recyclerView.getChildCount() == 1);
    }

    @Test
    public void profilesListLogInAddAndExit() throws Exception {
        UserRepository repo = new UserRepository(RuntimeEnvironment.getApplication());
        // Both profiles point at the same server; the second, with credentials old/pw, is expected
        // to be reported expired when tapped.
        for (String[] u : new String[][] {{"Home", "demo", "secret"}, {"Old", "old", "pw"}}) {
            MultiUserDBModel user = new MultiUserDBModel();
            user.name = u[0];
            user.p1 = u[1];
            user.p2 = u[2];
            user.p3 = panel.url();
            repo.saveUser(user);
        }
        MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        ActivityMultiUserBinding binding = (ActivityMultiUserBinding) activity.getBinding();
        // The list is filled asynchronously, so wait until both saved profiles are bound.
        await(() -> binding.recyclerView.getChildCount() == 2);
        binding.toolbar.actionLayout.performClick();
        assertEquals(M3uLogActivity.class.getName(), started(activity));
        // Back asks for confirmation in a dialog instead of finishing straight away.
        binding.backButton.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Child 1 is the "Old" profile, which only shows the account_expire toast and does not log
        // in.
        binding.recyclerView.getChildAt(1).performClick();
        await(() -> activity.getString(R.string.account_expire).equals(ShadowToast.getTextOfLatestToast()));
        // Child 0 logs in as demo, finishes the list and starts the dashboard.
        binding.recyclerView.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), started(activity));
        assertEquals("demo", PlaylistPrefs.prefs.getString("username", ""));
        // The account's content was imported before the dashboard opened.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((DashboardBinding) dashboard.getBinding()).nav.liveItem.performClick();
        assertEquals(List.of("News One", "Sport One"), DashboardActivityTest.rows(dashboard));
        // Live rows have a click listener, so they can be played.
        assertTrue(dashboard.currentFragment.rows.getChildAt(1).hasOnClickListeners());
        ((DashboardBinding) dashboard.getBinding()).nav.playlistItem.performClick();
        assertEquals(List.of("News", "Sport", "Drama", "Comedy", "Crime", "Sitcom"), DashboardActivityTest.rows(dashboard));
    }

    @Test
    public void backupWritesTheCheckedKinds() throws Exception {
        BackUpActivity activity = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        ActivityBackUpBinding binding = (ActivityBackUpBinding) activity.getBinding();
        File folder = Files.createTempDirectory("backup").toFile();
        binding.btnBrowse.performClick();
        // Simulates the document-tree picker returning the temporary folder; the screen shows that
        // folder's path.
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        assertEquals(folder.getPath(), binding.tvPath.getText().toString());
        binding.checkboxSettings.setChecked(true);
        binding.checkboxFavorite.setChecked(true);
        // Only the checked kinds are written, so the file holds exactly two keys, settings and
        // favourites.
        binding.includedButton.actionButton.performClick();
        await(activity::isFinishing);
        JSONObject backup = new JSONObject(Files.readString(new File(folder, "backup.json").toPath()));
        assertEquals(2, backup.length());
        assertTrue(backup.has("settings") && backup.has("favourites"));
    }

    @Test
    public void mapperBindsEachFormVariantByTag() {
        String[] qualifiers = {"port", "land", "large-land"};
        Class<?>[] bindings = {FragmentNigolBindingImpl.class, FragmentNigolLandBindingImpl.class, FragmentNigolLargeLandBindingImpl.class};
        for (int i = 0; i < qualifiers.length; i++) {
            // Each qualifier selects a layout variant, and the mapper chooses the binding class
            // from the inflated view's tag.
            RuntimeEnvironment.setQualifiers(qualifiers[i]);
            View form = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_nigol, null);
            FragmentNigolBinding binding = (FragmentNigolBinding) new DataBinderMapperImpl().getDataBinder(form);
            assertEquals(bindings[i], binding.getClass());
        }
        View view = new View(RuntimeEnvironment.getApplication());
        // A tag the mapper does not know makes getDataBinder throw IllegalArgumentException.
        view.setTag("layout/unknown_0");
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().getDataBinder(view));
    }
}
