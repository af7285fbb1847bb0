/*
 * Robolectric tests of the smaller screens reached from the dashboard menu: About, Account info,
 * player selection, parental control, external players, other apps and app update. Each test
 * builds its screen, clicks its bindings and checks the started intent, stored preference or shown
 * text. Screens that fetch data in the background are waited on with await, which idles the main
 * looper between checks. Only the account test starts a PanelServer, and it stops the server in a
 * finally block.
 */
package com.player.devplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.utils.AppUtils;

import bindings.AboutBinding;
import bindings.AccountInfoBinding;
import bindings.AddedExternalBinding;
import bindings.AppUpdateBinding;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.models.StreamDataModel;

import database.ExternalPlayerDataBase;
import database.ParentalControlDataBase;

import databinding.ActivityOtherAppBinding;
import databinding.ActivityPlayerSelectionBinding;

import fragments.ResultFlags;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;
import prefs.Prefs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Polls up to 200 times at 20 ms (about four seconds), idling the main looper each time so
     * posted results are applied; it fails if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aboutRowsStartTheirIntents() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutBinding binding = (AboutBinding) activity.getBinding();
        assertEquals("1.0-3.5", binding.versionText.getText().toString());
        // The About list has eight rows: row 0 opens a video page, row 4 the store page for this
        // package, and row 6 the update screen.
        assertEquals(8, binding.recyclerView.getChildCount());
        binding.recyclerView.getChildAt(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/"));
        binding.recyclerView.getChildAt(4).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        binding.recyclerView.getChildAt(6).performClick();
        assertEquals(AppUpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshShowsTheAccountFromThePanel() throws Exception {
        PanelServer panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
        try {
            PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").commit();
            AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
            AccountInfoBinding binding = (AccountInfoBinding) activity.getBinding();
            // Before any refresh the status shows "N/A".
            assertEquals("N/A", binding.statusText.getText().toString());
            binding.buttons.actionButton.performClick();
            // Refreshing fetches the account from the panel and shows its status, expiry date and
            // connection limit.
            await(() -> binding.statusText.getText().toString().equals("Active"));
            assertEquals(AppUtils.getExpiryDate(activity), binding.expiryText.getText().toString());
            assertNotEquals("Unlimited", binding.expiryText.getText().toString());
            assertEquals("2", binding.maxConnectionText.getText().toString());
            // With the stored password changed, the next refresh is refused with a toast.
            PlaylistPrefs.editor.putString("password", "wrong").commit();
            binding.buttons.actionButton.performClick();
            await(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            panel.stop();
        }
    }

    @Test
    public void thePickedPlayerPlaysMovies() {
        PlayerSelectionActivity activity = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) activity.getBinding();
        // The movie spinner has four entries, and index 3 is an external player.
        assertEquals(4, binding.movieSpinner.getCount());
        assertEquals("VLC Player", binding.movieSpinner.getItemAtPosition(3));
        binding.movieSpinner.setSelection(3);
        // Idling lets the posted selection callback run and store the chosen package under
        // Movie_player_package_name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("org.videolan.vlc", Prefs.getString("Movie_player_package_name", ""));
        StreamDataModel movie = new StreamDataModel();
        movie.streamId = "201";
        movie.streamType = "movie";
        // playMovieStream reads the stored package and starts PlayExternalPlayerActivity with it
        // in "package_name".
        AppUtils.INSTANCE.playMovieStream(activity, movie, "10", "movie");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayExternalPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("org.videolan.vlc", play.getStringExtra("package_name"));
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneAccepted() {
        // The PIN is stored before the activity opens, so the screen asks for it at once.
        new ParentalControlDataBase(RuntimeEnvironment.getApplication()).setPassword("1234");
        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText pin = (EditText) shadowOf(dialog).getView();
        pin.setText("0000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong PIN keeps the dialog open, shows "Wrong PIN" and leaves
        // ResultFlags.finishWithResult unset.
        assertTrue(dialog.isShowing());
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(ResultFlags.finishWithResult);
        pin.setText("1234");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        ((databinding.ActivityParentalControlBinding) activity.getBinding()).toolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
        // -1 is Activity.RESULT_OK, set once the right PIN was accepted.
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAddedExternalPlayerAppearsInTheList() {
        ActivityController<AddedExternalPlayerActivity> controller = Robolectric.buildActivity(AddedExternalPlayerActivity.class).setup();
        AddedExternalBinding binding = (AddedExternalBinding) controller.get().getBinding();
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        binding.emptyView.performClick();
        assertEquals(ShowExternalPlayerListActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        new ExternalPlayerDataBase(RuntimeEnvironment.getApplication()).addPlayer("Just Player", "com.just.player");
        // Pausing and resuming makes the screen reload the list from the database, picking up the
        // player added while it was open.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        assertEquals(1, binding.recyclerView.getChildCount());
        ViewGroup row = (ViewGroup) binding.recyclerView.getChildAt(0);
        // Child 1 of a row is the text view holding the player's name.
        assertEquals("Just Player", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void otherAppButtonsOpenStorePages() {
        OtherAppActivity activity = Robolectric.buildActivity(OtherAppActivity.class).setup().get();
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) activity.getBinding();
        binding.secondAppButton.performClick();
        // The second button opens the store page of a fixed package, and the third opens the page
        // of this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.personaldiary", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.thirdAppButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void appUpdateFindsNoUpdate() throws Exception {
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        assertEquals("1.0-3.5", binding.toolbar.versionText.getText().toString());
        // The update check runs in the background, and the progress bar is hidden once it ends.
        await(() -> binding.progressBar.getVisibility() == View.GONE);
        assertEquals("No update: version 3.5 is the latest.", binding.messageText.getText().toString());
        // Versions compare by numeric part, so "3.10" is newer than "3.5" even though it sorts
        // lower as a string; "3.5.0" is not newer than "3.5".
        assertTrue(support.UpdateResultConsumer.isNewer("3.10", "3.5"));
        assertFalse(support.UpdateResultConsumer.isNewer("3.5.0", "3.5"));
    }
}
