/*
 * Drives the settings screen under Robolectric: each test opens it, acts on its binding's widgets,
 * then opens a new instance to check that the choices are read back from stored preferences. Cases
 * are set up by writing to Prefs and PlaylistPrefs directly. Results are checked through Prefs,
 * AppUtils and StringUtils as well as the widgets. The last test runs a local panel server so the
 * guide update can complete over the network.
 */
package com.player.devplayer.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import a9.SettingBinding;

import app.utils.AppUtils;

import com.bumptech.glide.PlaylistPrefs;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import panel.PanelServer;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Builds the activity through create, start and resume, then idles the main looper so work it
     * posted runs before the widgets are read; each call makes a new instance that reads the
     * preferences again.
     */
    private static SettingBinding open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getBinding();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void freshInstallShowsTheDefaultsAndStoredValuesShow() {
        SettingBinding b = open();
        assertEquals("Settings", b.toolbar.tvTitle.getText().toString());
        assertEquals("Demo Player", b.etUserAgent.getText().toString());
        assertEquals("0", b.spinnerEpgTimeShift.getSelectedItem());
        // Only the length is checked because the clock changes: five characters fits a 24-hour
        // time such as 14:05, which matches the rbTime24 default checked below.
        assertEquals(5, b.toolbar.tvTime.getText().length());
        assertEquals("EPG Internal", b.rbEpgInternal.getText().toString());
        for (View checked : new View[] {b.rbTime24, b.rbEpgInternal, b.rbCastM3u8, b.rbLiveFormatDefault, b.rbDecoderOn,
                b.rbCastTypeOn, b.rbLiveDashboard3, b.rbSeriesDashboard3, b.rbMovieDashboard3, b.cbHideItemCounts, b.cbResume}) {
            assertTrue(((android.widget.Checkable) checked).isChecked());
        }
        assertFalse(b.cbAutoBoot.isChecked());
        // With the trailer boxes off and no login type stored, these dependent controls start
        // hidden.
        assertFalse(shown(b.cbAutoPlayMovieTrailer) || shown(b.cbSeriesTrailerControls) || shown(b.layoutEpgUrl) || shown(b.cbLiveType));
        assertTrue(shown(b.liveSettingsLayout));

        // These values test how a stored value maps back to a widget: "other" matches no cast
        // button and lands on rbCastFormatDefault, dashboard 5 lands on rbLiveDashboard1, and this
        // login type makes the guide URL row appear.
        Prefs.putString("epg_time_shift", "-3");
        Prefs.putString("live_format", ".mpd");
        Prefs.putString("cast_live_format", "other");
        Prefs.putBoolean("hideLiveTv", true);
        Prefs.putInt("liveDashboardView", 5);
        Prefs.putBoolean("enableMovieTrailer", true);
        Prefs.putString("login_type", "xtream code m3u");
        b = open();
        assertEquals("-3", b.spinnerEpgTimeShift.getSelectedItem());
        assertTrue(b.rbLiveMpd.isChecked() && b.rbCastFormatDefault.isChecked() && b.rbLiveDashboard1.isChecked() && b.cbHideLive.isChecked());
        // Hiding live TV hides every live section, including liveSettingsLayout, which was shown
        // on the fresh install.
        assertFalse(shown(b.liveFormatLayout) || shown(b.liveSettingsLayout) || shown(b.liveDashboardLayout));
        assertTrue(shown(b.cbAutoPlayMovieTrailer) && shown(b.cbMovieTrailerControls) && shown(b.layoutEpgUrl));
    }

    @Test
    public void checkboxesOfEachListenerAreStoredAndShownAgain() {
        SettingBinding b = open();
        // Each click flips the state asserted in the first test: cbAutoBoot goes from off to on
        // and cbHideItemCounts from on to off.
        b.cbAutoBoot.performClick();
        b.cbHideItemCounts.performClick();
        b.cbHideLive.performClick();
        b.cbAutoPlayLiveChannel.performClick();
        b.cbMovieTrailer.performClick();
        assertTrue(shown(b.cbAutoPlayMovieTrailer) && shown(b.cbMovieTrailerControls));
        // Two clicks return the series box to unchecked, so its sub-options must be hidden again
        // and it must read back unchecked after reopening.
        b.cbSeriesTrailer.performClick();
        b.cbSeriesTrailer.performClick();
        assertFalse(shown(b.cbAutoPlaySeriesTrailer) || shown(b.cbSeriesTrailerControls));
        assertTrue(Prefs.isLiveHidden());
        // With false as the fallback, this passes only if true was actually written.
        assertTrue(Prefs.helperPrefs.getBoolean("auto_play_live_channel", false));
        b = open();
        assertTrue(b.cbAutoBoot.isChecked() && b.cbHideLive.isChecked() && b.cbAutoPlayLiveChannel.isChecked() && b.cbMovieTrailer.isChecked());
        assertFalse(b.cbHideItemCounts.isChecked() || b.cbSeriesTrailer.isChecked());
        assertFalse(shown(b.liveSettingsLayout));
        assertTrue(shown(b.cbAutoPlayMovieTrailer));
    }

    @Test
    public void radioGroupsAndTheSpinnerAreStoredAndShownAgain() {
        SettingBinding b = open();
        for (View button : new View[] {b.rbDecoderOff, b.rbEpgExternal, b.rbLiveTs, b.rbCastMpd, b.rbCastTypeOff, b.rbTime12,
                b.rbLiveDashboard2, b.rbSeriesDashboard1, b.rbMovieDashboard2}) {
            button.performClick();
        }
        // Index 9 is the entry read back as "-3" below; idling lets the spinner's selection
        // callback run before the stored shift is read.
        b.spinnerEpgTimeShift.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Minus three hours in milliseconds: -3 × 3,600,000 = -10,800,000.
        assertEquals(-3 * 3600_000L, AppUtils.INSTANCE.getTimeShiftMillis());
        // rbLiveTs makes stream links use the .ts extension, so id 5 gives a path ending in /5.ts.
        assertTrue(AppUtils.INSTANCE.buildStreamUrl("5").endsWith("/5.ts"));
        // rbMovieDashboard2 stores 2; with 3 as the fallback, a missing key fails.
        assertEquals(2, Prefs.helperPrefs.getInt("movieDashboardContentView", 3));
        // After rbTime12, the clock shows two-digit hour and minute followed by a space and more
        // text, such as a day-period marker.
        assertTrue(t9.StringUtils.currentTime().matches("\\d\\d:\\d\\d .+"));
        b = open();
        for (View checked : new View[] {b.rbDecoderOff, b.rbEpgExternal, b.rbLiveTs, b.rbCastMpd, b.rbCastTypeOff, b.rbTime12,
                b.rbLiveDashboard2, b.rbSeriesDashboard1, b.rbMovieDashboard2}) {
            assertTrue(((android.widget.Checkable) checked).isChecked());
        }
        assertEquals("-3", b.spinnerEpgTimeShift.getSelectedItem());
        b.rbCastFormatDefault.performClick();
        b.rbTime24.performClick();
        assertEquals("", Prefs.getStringPref("cast_live_format", null));
        assertEquals("HH:mm", Prefs.getStringPref("time_format", null));
    }

    @Test
    public void saveEpgUpdateAndBack() throws Exception {
        // Serves the panel.json fixture from the test resources; the finally block stops it even
        // when an assertion fails.
        PanelServer panel = new PanelServer(Path.of(getClass().getResource("/panel/panel.json").toURI()));
        try {
            // commit writes synchronously, so the activity built next already sees the panel
            // address and credentials.
            PlaylistPrefs.editor.putString("url", panel.url()).putString("username", "demo").putString("password", "secret").commit();
            Prefs.putString("login_type", "xtream code m3u");
            SettingBinding b = open();
            b.etUserAgent.setText("Living room");
            b.btnSave.performClick();
            // The guide address reuses the panel address and the credentials stored above.
            String guide = panel.url() + "xmltv.php?username=demo&password=secret";
            b.etEpgUrl.setText(guide);
            b.btnEpgUpdate.performClick();
            // Polls at most 100 times at 50 ms, about five seconds, and idles the main looper each
            // round so results posted back to it are handled; it stops as soon as the status flag
            // is set.
            for (int i = 0; i < 100 && !Prefs.getBoolean("epg_api_status", false); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(Prefs.getBoolean("epg_api_status", false));
            assertEquals(guide, AppUtils.INSTANCE.getEpgUrl());
            b = open();
            assertEquals("Living room", b.etUserAgent.getText().toString());
            assertEquals(guide, b.etEpgUrl.getText().toString());
            b.toolbar.btnBack.performClick();
            // The binding's root context is the activity itself, so the back button must have
            // called finish on it.
            assertTrue(((SettingActivity) b.getRoot().getContext()).isFinishing());
        } finally {
            panel.stop();
        }
    }
}
