/*
 * Drives the recordings list, the series detail screen reached from the dashboard, the
 * external-player picker and ActionRunner's playlist and episode actions under Robolectric.
 * Loading and filtering finish off the main thread, so `await` polls a condition while draining
 * the main looper until the views catch up. `rowText` reads a row's title from its second child,
 * which every list checked here shares. The series test runs its own PanelServer and imports its
 * data before opening the dashboard, so the series rows exist when the dashboard is clicked.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.repository.AppDatabase;
import app.repository.ContentRepository;

import bindings.DashboardBinding;
import bindings.ToolbarListBinding;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.activities.RecordingActivity;
import com.player.devplayer.activities.SeriesDetailActivity;
import com.player.devplayer.activities.ShowExternalPlayerListActivity;
import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;

import database.ExternalPlayerDataBase;

import databinding.ActivityRecordingBinding;

import extensions.Extensions;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import media.StreamHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;
import prefs.Prefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordingSeriesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Up to 200 rounds of 20 ms, about four seconds, each idling the main looper so posted results
     * reach the views; the final assertion fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String rowText(ViewGroup list, int index) {
        // Assumes each row is a ViewGroup whose second child is the TextView holding the item
        // name.
        return ((TextView) ((ViewGroup) list.getChildAt(index)).getChildAt(1)).getText().toString();
    }

    @Test
    public void recordingsAreListedFilteredAndEmptyShowsTheEmptyView() throws Exception {
        // Permission is granted before the screen starts; without it nothing loads, as the next
        // test shows.
        shadowOf(app).grantPermissions(Extensions.storagePermissions());
        for (String name : new String[] {"match-final.ts", "news.mp4"}) {
            // createNewFile returns false for a file that already exists, so each name must be new
            // in the app's Recording folder.
            assertTrue(new File(app.getExternalFilesDir("Recording"), name).createNewFile());
        }
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // Idling lets the posted load result bind both files to the list before the counts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityRecordingBinding binding = (ActivityRecordingBinding) activity.getBinding();
        assertEquals("Recordings", binding.toolbar.titleText.getText().toString());
        assertEquals(2, binding.recyclerView.getChildCount());
        assertEquals(View.GONE, binding.emptyView.emptyLayout.getVisibility());

        // The list icon switches to a grid, stores true under the view-type preference and shows
        // the grid icon; the grid icon switches back to a linear list.
        binding.toolbar.listIcon.performClick();
        assertTrue(binding.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(Prefs.getBoolean("videodetailviewtype", false));
        assertEquals(View.VISIBLE, binding.toolbar.gridIcon.getVisibility());
        binding.toolbar.gridIcon.performClick();
        assertFalse(binding.recyclerView.getLayoutManager() instanceof GridLayoutManager);

        // Search ignores case, since "NEWS" matches news.mp4; the filter runs asynchronously, so
        // the count is awaited.
        binding.toolbar.searchButton.performClick();
        binding.toolbar.searchEditText.setText("NEWS");
        await(() -> binding.recyclerView.getChildCount() == 1);
        assertEquals("news.mp4", rowText(binding.recyclerView, 0));
        // Back closes search, restoring both rows and the header.
        binding.toolbar.backButton.performClick();
        await(() -> binding.recyclerView.getChildCount() == 2);
        assertEquals(View.VISIBLE, binding.toolbar.headerLayout.getVisibility());

        // An intent with the action "Downloads" changes the title and reads a folder with no
        // files, so the empty view shows and the list is hidden.
        RecordingActivity downloads = Robolectric.buildActivity(RecordingActivity.class, new Intent("Downloads")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityRecordingBinding empty = (ActivityRecordingBinding) downloads.getBinding();
        assertEquals("Downloads", empty.toolbar.titleText.getText().toString());
        assertEquals(View.VISIBLE, empty.emptyView.emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
    }

    @Test
    public void withoutThePermissionNothingLoadsUntilItIsGranted() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // recordingList stays null until permission is granted.
        assertNull(activity.recordingList);
        String[] permissions = Extensions.storagePermissions();
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED; only the grant
        // result makes the screen load.
        activity.onRequestPermissionsResult(Extensions.STORAGE_REQUEST, permissions, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.recordingList);
        activity.onRequestPermissionsResult(Extensions.STORAGE_REQUEST, permissions, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.recordingList);
    }

    @Test
    public void seriesScreenListsThePanelsEpisodesAndPlayDoesNothing() throws Exception {
        PanelServer panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
        try {
            PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").commit();
            Prefs.putString("userId", "7");
            // Streams are imported before the dashboard starts, so the series list has a row to
            // click.
            new ContentRepository(app).importData();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            ((DashboardBinding) dashboard.getBinding()).nav.seriesItem.performClick();
            dashboard.currentFragment.rows.getChildAt(0).performClick();
            Intent intent;
            // Other screens may start first, so intents are skipped until the detail screen
            // appears; the loop assumes it is among them.
            do {
                intent = shadowOf(dashboard).getNextStartedActivity();
            } while (!SeriesDetailActivity.class.getName().equals(intent.getComponent().getClassName()));
            // The clicked row hands the series stream 301 to the detail screen as the "model"
            // extra.
            assertEquals("301", ((StreamDataModel) intent.getParcelableExtra("model")).streamId);
            SeriesDetailActivity activity = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
            ToolbarListBinding binding = (ToolbarListBinding) activity.getBinding();
            // Episodes load asynchronously; the fixture gives one, titled Pilot.
            await(() -> binding.recyclerView.getChildCount() == 1);
            assertEquals("Pilot", rowText(binding.recyclerView, 0));
            // A long click followed by a wait must leave the single episode row in place.
            binding.recyclerView.getChildAt(0).performLongClick();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, binding.recyclerView.getChildCount());

            // Setting an empty list on the LiveData empties the view at once, so the refill after
            // ActionRunner's accept can be seen.
            activity.getViewModel().seriesInfo.setValue(new ArrayList<>());
            assertEquals(0, binding.recyclerView.getChildCount());
            EpisodeSeasonModel item = new EpisodeSeasonModel();
            item.id = 301;
            // ActionRunner built with the detail screen, an episode, a null listener and action 0
            // refills the episode list on accept.
            new ActionRunner(activity, item, null, 0).onAccept();
            await(() -> binding.recyclerView.getChildCount() == 1);

            // Clicking the episode row must start no activity.
            binding.recyclerView.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            panel.stop();
        }
    }

    @Test
    public void pickingAnInstalledAppKeepsItAsExternalPlayer() throws Exception {
        // A fake app that resolves a video view intent; the package-manager shadow returns it only
        // for this exact intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.just.player";
        info.activityInfo.name = "com.just.player.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.just.player";
        info.nonLocalizedLabel = "Just Player";
        Intent video = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://127.0.0.1/video"), "video/*");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(video, info);

        ShowExternalPlayerListActivity activity = Robolectric.buildActivity(ShowExternalPlayerListActivity.class).setup().get();
        ToolbarListBinding binding = (ToolbarListBinding) activity.getBinding();
        // The picker lists that one app by its label.
        assertEquals(1, binding.recyclerView.getChildCount());
        assertEquals("Just Player", rowText(binding.recyclerView, 0));
        // Picking it stores the app and finishes the picker; the first stored player then carries
        // the same label.
        binding.recyclerView.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertEquals("Just Player", new ExternalPlayerDataBase(app).getPlayers().get(0).getAppName());
    }

    @Test
    public void aPlaylistStreamReachesItsPlaylistAndListener() {
        // The playlist row is stored under this user id.
        Prefs.putString("userId", "7");
        StreamDataModel stream = new StreamDataModel();
        stream.name = "News One";
        stream.streamId = "101";
        stream.streamType = "live";
        // A one-element array lets the lambda record the result.
        boolean[] told = new boolean[1];
        // Action 2 with a StreamHelper stores the stream in a playlist named "playlist" and
        // reports true to the listener.
        new ActionRunner(new StreamHelper(app), stream, (listeners.ResultListener) success -> told[0] = success, 2).onAccept();
        assertTrue(told[0]);
        try (Cursor c = AppDatabase.get(app).getReadableDatabase().rawQuery(
                "SELECT name FROM playlists WHERE user_id = ? AND playlist = ? AND stream_id = ?", new String[] {"7", "playlist", "101"})) {
            assertTrue(c.moveToFirst());
            assertEquals("News One", c.getString(0));
        }
    }
}
