/*
 * Builds the settings screen by overriding BaseActivity's hooks: setupToolbar sets the title and
 * back button and hides a few controls, bindSettings fills every setting view, and onResume
 * refreshes the footer and the toolbar clock. bindSettings works section by section. Each section
 * reads a stored value, using Prefs.helperPrefs directly with a null check or going through Prefs
 * helpers, and falls back to a fixed default. It then checks the matching checkbox, radio button
 * or spinner position and usually attaches the change listener only after that. Some layouts are
 * shown or hidden depending on stored flags such as the live-hidden state, the trailer switches
 * and whether EPG updating is allowed.
 */
package com.player.devplayer.activities;

import a9.SettingBinding;
import a9.ToolbarBinding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SpinnerSelectionListener;

import app.ui.BaseActivity;
import app.ui.ChoiceCheckListener;
import app.ui.ClickListener;
import app.ui.LayoutIds;
import app.ui.LiveCheckListener;
import app.ui.PrefCheckListener;
import app.ui.TrailerCheckListener;

import com.tppro.telecom.R;

import l5.TextJoiner;

import views.ViewFinder;

import prefs.Prefs;

import t9.StringUtils;

import app.utils.AppUtils;

import w3.NavClickListener;

import support.ButtonFocusListener;
import support.FocusScaleListener;

/**
 * Activity bound to SettingBinding through BaseActivity; bindSettings calls getBinding() again at
 * the start of each section, so the differently named locals such as epgBinding, castBinding or
 * movieBinding all hold whatever getBinding() returns at that point.
 */
public final class SettingActivity extends BaseActivity<SettingBinding> {
    public static final int STABLE = 0;
    /**
     * Scale factor passed to every FocusScaleListener created in bindSettings, so all the
     * focus-scaled radio buttons share this one value and changing it here changes all of them.
     */
    public final float focusScale = 1.05f;

    /**
     * Hands BaseActivity the settings layout id; every binding field used in this class must exist
     * in that layout for the field accesses below to reach real views.
     */
    public SettingActivity() {
        super(LayoutIds.SETTINGS);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupToolbar() {
        // Title and back button are set here, and the back button gets a NavClickListener built
        // with this activity.
        ToolbarBinding toolbar = getBinding().toolbar;
        toolbar.tvTitle.setText(getString(R.string.settings));
        toolbar.btnBack.setOnClickListener(new NavClickListener(11, this));
        SettingBinding toolbarBinding = getBinding();
        // The user-agent label and checkbox and the three content-type checkboxes are hidden, yet
        // bindSettings still loads their stored values and attaches their listeners, so those
        // preferences stay wired to views the user cannot see. The user-agent text field itself is
        // still filled.
        ViewFinder.setVisible(toolbarBinding.userAgentLabel, false);
        ViewFinder.setVisible(toolbarBinding.cbUseUserAgent, false);
        ViewFinder.hide(toolbarBinding.cbLiveType, true);
        ViewFinder.hide(toolbarBinding.cbMovieType, true);
        ViewFinder.hide(toolbarBinding.cbSeriesType, true);
    }

    /**
     * Loads all stored settings into the views and wires their listeners, one section per group:
     * general, EPG time shift, time format, switches, focus effects, EPG source, resume, cast
     * format, live format, player, live, series and movies. Sections are independent except that
     * the live section can hide liveFormatLayout after the live-format section made it visible, so
     * their order matters.
     */
    @Override
    public final void bindSettings() {
        String userAgent;
        String timeFormat;
        String castFormat;
        String liveFormat;
        String epgUrl;
        String epgTimeShift;
        SettingBinding generalBinding = getBinding();
        // helperPrefs may be null, so this read and most reads below test it first and fall back
        // to the same default given to getString. A stored null also falls back. With no
        // preferences the field shows "Demo Player".
        SharedPreferences it = Prefs.helperPrefs;
        generalBinding.etUserAgent.setText((it == null || (userAgent = it.getString("userAgent", "Demo Player")) == null) ? "Demo Player" : userAgent);
        // The save button's click listener receives this activity and the binding; the spinner and
        // radio groups below install their own listeners separately.
        generalBinding.btnSave.setOnClickListener(new ClickListener(this, generalBinding));
        // Spinner entries come from the epg_time_shift_array resource. The closed spinner uses
        // simple_spinner_item and the open list uses simple_list_item_1 rows.
        ArrayAdapter epgTimeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.epg_time_shift_array));
        epgTimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        generalBinding.spinnerEpgTimeShift.setAdapter(epgTimeAdapter);
        SettingBinding epgTimeBinding = getBinding();
        SharedPreferences it2 = Prefs.helperPrefs;
        // Missing preferences or a null value give "0", which the switch below turns into position
        // 12.
        if (it2 == null || (epgTimeShift = it2.getString("epg_time_shift", "0")) == null) {
            epgTimeShift = "0";
        }
        // Maps the stored shift ("-12" .. "+12") to its spinner position; anything else selects "0".
        int indexEpgTime = 12;
        String epgTime = epgTimeShift;
        // Each case confirms its string with equals, because a hash alone can match other strings.
        // A failed equals, like the default branch, yields 12. Worked: "+5" gives 17 and "-7"
        // gives 5, so the position is 12 plus the signed offset. An unsigned "5" matches nothing
        // and selects 12. The positions only line up if the resource array lists the 25 shifts in
        // that order.
        switch (epgTime.hashCode()) {
            case 48:
                if (epgTime.equals("0")) {
                    indexEpgTime = 12;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1382:
                if (epgTime.equals("+1")) {
                    indexEpgTime = 13;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1383:
                if (epgTime.equals("+2")) {
                    indexEpgTime = 14;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1384:
                if (epgTime.equals("+3")) {
                    indexEpgTime = 15;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1385:
                if (epgTime.equals("+4")) {
                    indexEpgTime = 16;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1386:
                if (epgTime.equals("+5")) {
                    indexEpgTime = 17;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1387:
                if (epgTime.equals("+6")) {
                    indexEpgTime = 18;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1388:
                if (epgTime.equals("+7")) {
                    indexEpgTime = 19;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1389:
                if (epgTime.equals("+8")) {
                    indexEpgTime = 20;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1390:
                if (epgTime.equals("+9")) {
                    indexEpgTime = 21;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 42890:
                if (epgTime.equals("+10")) {
                    indexEpgTime = 22;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 42891:
                if (epgTime.equals("+11")) {
                    indexEpgTime = 23;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 42892:
                if (epgTime.equals("+12")) {
                    indexEpgTime = 24;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 44812:
                if (epgTime.equals("-10")) {
                    indexEpgTime = 2;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 44813:
                if (epgTime.equals("-11")) {
                    indexEpgTime = 1;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 44814:
                if (epgTime.equals("-12")) {
                    indexEpgTime = 0;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1444:
                if (epgTime.equals("-1")) {
                    indexEpgTime = 11;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1445:
                if (epgTime.equals("-2")) {
                    indexEpgTime = 10;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1446:
                if (epgTime.equals("-3")) {
                    indexEpgTime = 9;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1447:
                if (epgTime.equals("-4")) {
                    indexEpgTime = 8;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1448:
                if (epgTime.equals("-5")) {
                    indexEpgTime = 7;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1449:
                if (epgTime.equals("-6")) {
                    indexEpgTime = 6;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1450:
                if (epgTime.equals("-7")) {
                    indexEpgTime = 5;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1451:
                if (epgTime.equals("-8")) {
                    indexEpgTime = 4;
                    break;
                }
                indexEpgTime = 12;
                break;
            case 1452:
                if (epgTime.equals("-9")) {
                    indexEpgTime = 3;
                    break;
                }
                indexEpgTime = 12;
                break;
            default:
                indexEpgTime = 12;
                break;
        }
        // The stored position is applied first and the SpinnerSelectionListener, built with this
        // binding, is attached right after.
        epgTimeBinding.spinnerEpgTimeShift.setSelection(indexEpgTime);
        epgTimeBinding.spinnerEpgTimeShift.setOnItemSelectedListener(new SpinnerSelectionListener(3, epgTimeBinding));
        SettingBinding timeFormatBinding = getBinding();
        SharedPreferences it3 = Prefs.helperPrefs;
        // Null preferences or a null value fall back to "HH:mm", so the 24-hour radio is the
        // default.
        if (it3 == null || (timeFormat = it3.getString("time_format", "HH:mm")) == null) {
            timeFormat = "HH:mm";
        }
        // Only the exact string "HH:mm" selects 24-hour; any other stored format, including an
        // empty one, checks the 12-hour radio.
        if (StringUtils.isEqual(timeFormat, "HH:mm")) {
            timeFormatBinding.rbTime24.setChecked(true);
        } else {
            timeFormatBinding.rbTime12.setChecked(true);
        }
        // Attached after the radio is checked, so the initial setChecked call is not passed to
        // this listener.
        timeFormatBinding.rgTimeFormat.setOnCheckedChangeListener(new ChoiceCheckListener(5));
        SettingBinding switchBinding = getBinding();
        // CompoundButton calls its OnCheckedChangeListener from setChecked when the state changes,
        // so each box is given its stored value before its listener is set. Swapping the two calls
        // would run the handler on every screen open with the loaded values.
        switchBinding.cbAutoBoot.setChecked(Prefs.getBoolean("autoBootEnable", false));
        switchBinding.cbAutoBoot.setOnCheckedChangeListener(new PrefCheckListener(7));
        switchBinding.cbHideParentalLockedCat.setChecked(Prefs.getBoolean("hideParentalLockedCat", true));
        switchBinding.cbHideParentalLockedCat.setOnCheckedChangeListener(new PrefCheckListener(8));
        switchBinding.cbAutoDataUpdate.setChecked(Prefs.getBoolean("autoDataUpdateEnable", true));
        switchBinding.cbAutoDataUpdate.setOnCheckedChangeListener(new PrefCheckListener(9));
        CompoundButton autoEPGDataUpdateEnable = switchBinding.cbAutoEpgDataUpdate;
        autoEPGDataUpdateEnable.setChecked(Prefs.getBoolean("autoEPGDataUpdateEnable", false));
        switchBinding.cbAutoEpgDataUpdate.setOnCheckedChangeListener(new PrefCheckListener(10));
        CompoundButton hideItemCounts = switchBinding.cbHideItemCounts;
        hideItemCounts.setChecked(Prefs.getBoolean("hideItemCounts", true));
        switchBinding.cbHideItemCounts.setOnCheckedChangeListener(new PrefCheckListener(11));
        // hiddenCheckBox is null-checked before being hidden, so the code tolerates a layout
        // without it.
        CheckBox checkBox = switchBinding.hiddenCheckBox;
        if (checkBox != null) {
            ViewFinder.hide(checkBox, true);
        }
        SettingBinding focusBinding = getBinding();
        // Every radio button in the cast, live-format, time-format and decoder groups gets a
        // FocusScaleListener built from the view itself and the shared focusScale. The mpd radios
        // and the EPG and dashboard radios get none here.
        RadioButton liveFormatDefault = focusBinding.rbLiveFormatDefault;
        focusBinding.rbCastFormatDefault.setOnFocusChangeListener(new FocusScaleListener(focusBinding.rbCastFormatDefault, this.focusScale, null));
        focusBinding.rbCastTs.setOnFocusChangeListener(new FocusScaleListener(focusBinding.rbCastTs, this.focusScale, null));
        focusBinding.rbCastM3u8.setOnFocusChangeListener(new FocusScaleListener(focusBinding.rbCastM3u8, this.focusScale, null));
        liveFormatDefault.setOnFocusChangeListener(new FocusScaleListener(liveFormatDefault, this.focusScale, null));
        View liveTs = focusBinding.rbLiveTs;
        liveTs.setOnFocusChangeListener(new FocusScaleListener(liveTs, this.focusScale, null));
        View liveM3u8 = focusBinding.rbLiveM3u8;
        liveM3u8.setOnFocusChangeListener(new FocusScaleListener(liveM3u8, this.focusScale, null));
        View time12 = focusBinding.rbTime12;
        time12.setOnFocusChangeListener(new FocusScaleListener(time12, this.focusScale, null));
        View time24 = focusBinding.rbTime24;
        time24.setOnFocusChangeListener(new FocusScaleListener(time24, this.focusScale, null));
        RadioButton decoderOn = focusBinding.rbDecoderOn;
        decoderOn.setOnFocusChangeListener(new FocusScaleListener(decoderOn, this.focusScale, null));
        focusBinding.rbDecoderOff.setOnFocusChangeListener(new FocusScaleListener(focusBinding.rbDecoderOff, this.focusScale, null));
        Button buttonSave = focusBinding.btnSave;
        // The save button and, later, the EPG update button use ButtonFocusListener instead of the
        // scale listener.
        buttonSave.setOnFocusChangeListener(new ButtonFocusListener(buttonSave, this, false));
        SettingBinding epgBinding = getBinding();
        // Radio labels are composed at runtime by joining the EPG string, a space and the internal
        // or external string, rather than coming from the layout.
        String internalEpgLabel = TextJoiner.join(getString(R.string.epg), " ", getString(R.string.internal));
        String externalEpgLabel = TextJoiner.join(getString(R.string.epg), " ", getString(R.string.external));
        epgBinding.rbEpgInternal.setText(internalEpgLabel);
        epgBinding.rbEpgExternal.setText(externalEpgLabel);
        SharedPreferences sharedPreferences7 = Prefs.helperPrefs;
        // With null preferences or no stored flag this is false, so internal EPG is selected. Both
        // buttons are set explicitly, so neither keeps the state it had in the layout.
        boolean externalEpg = sharedPreferences7 != null ? sharedPreferences7.getBoolean("external_epg", false) : false;
        if (externalEpg) {
            epgBinding.rbEpgInternal.setChecked(false);
            epgBinding.rbEpgExternal.setChecked(true);
        } else {
            epgBinding.rbEpgInternal.setChecked(true);
            epgBinding.rbEpgExternal.setChecked(false);
        }
        // Source changes are handled by ChoiceCheckListener, attached after the initial check so
        // loading does not trigger it.
        epgBinding.rgEpgSource.setOnCheckedChangeListener(new ChoiceCheckListener(1));
        SharedPreferences sharedPreferences8 = Prefs.helperPrefs;
        boolean hideEpg = sharedPreferences8 != null ? sharedPreferences8.getBoolean("hideEpg", false) : false;
        CompoundButton hideEPG = epgBinding.cbHideEpg;
        hideEPG.setChecked(hideEpg);
        epgBinding.cbHideEpg.setOnCheckedChangeListener(new PrefCheckListener(12));
        SharedPreferences sharedPreferences9 = Prefs.helperPrefs;
        // Unlike hideEpg, this flag defaults to true, so with no preferences the progress-bar box
        // starts checked.
        boolean hideEpgProgressbar = sharedPreferences9 != null ? sharedPreferences9.getBoolean("hideEpgProgressbar", true) : true;
        CompoundButton hideEpgProgressBar = epgBinding.cbHideEpgProgressbar;
        hideEpgProgressBar.setChecked(hideEpgProgressbar);
        epgBinding.cbHideEpgProgressbar.setOnCheckedChangeListener(new PrefCheckListener(13));
        SettingBinding epgUrlBinding = getBinding();
        SharedPreferences it4 = Prefs.helperPrefs;
        // The EPG URL text is loaded even when the URL row is hidden below; the default is an
        // empty string.
        epgUrlBinding.etEpgUrl.setText((it4 == null || (epgUrl = it4.getString("epg_url", "")) == null) ? "" : epgUrl);
        Button btnUpdate = epgUrlBinding.btnEpgUpdate;
        // The focus listener is attached regardless of the update check, so the button keeps its
        // focus effect even when its row is hidden.
        btnUpdate.setOnFocusChangeListener(new ButtonFocusListener(btnUpdate, this, false));
        // When canUpdateEpg is false, the URL title and row are hidden and the update button gets
        // no click listener. When true, both are made visible and the click listener receives the
        // binding and this activity.
        if (AppUtils.canUpdateEpg()) {
            Button btnHitApi = epgUrlBinding.btnEpgUpdate;
            btnHitApi.setOnClickListener(new ClickListener(epgUrlBinding, this));
            TextView epgUrlTitle = epgUrlBinding.tvEpgUrl;
            ViewFinder.setVisible(epgUrlTitle, true);
            LinearLayout epgUrlLayout = epgUrlBinding.layoutEpgUrl;
            ViewFinder.setVisible(epgUrlLayout, true);
        } else {
            TextView epgUrlTitle2 = epgUrlBinding.tvEpgUrl;
            ViewFinder.hide(epgUrlTitle2, true);
            LinearLayout epgUrlLayout2 = epgUrlBinding.layoutEpgUrl;
            ViewFinder.hide(epgUrlLayout2, true);
        }
        SettingBinding resumeBinding = getBinding();
        SharedPreferences sharedPreferences10 = Prefs.helperPrefs;
        // Resume playback defaults to enabled when preferences are null or hold no value.
        resumeBinding.cbResume.setChecked(sharedPreferences10 != null ? sharedPreferences10.getBoolean("resumeEnable", true) : true);
        resumeBinding.cbResume.setOnCheckedChangeListener(new PrefCheckListener(14));
        SettingBinding castBinding = getBinding();
        SharedPreferences it5 = Prefs.helperPrefs;
        // Cast format defaults to ".m3u8", so a fresh install checks rbCastM3u8, not
        // rbCastFormatDefault.
        if (it5 == null || (castFormat = it5.getString("cast_live_format", ".m3u8")) == null) {
            castFormat = ".m3u8";
        }
        // ".ts" checks rbCastTs, ".mpd" checks rbCastMpd, ".m3u8" checks rbCastM3u8, and any other
        // string, including a hash match that fails equals, checks rbCastFormatDefault.
        switch (castFormat.hashCode()) {
            case 47917:
                if (castFormat.equals(".ts")) {
                    castBinding.rbCastTs.setChecked(true);
                    break;
                } else {
                    castBinding.rbCastFormatDefault.setChecked(true);
                    break;
                }
            case 1478707:
                if (castFormat.equals(".mpd")) {
                    // rbCastMpd is null-checked. If the stored value is ".mpd" and that view is
                    // null, the case breaks without checking any cast radio.
                    CompoundButton castMpd = castBinding.rbCastMpd;
                    if (castMpd != null) {
                        castMpd.setChecked(true);
                        break;
                    }
                } else {
                    castBinding.rbCastFormatDefault.setChecked(true);
                    break;
                }
                break;
            case 45781879:
                if (castFormat.equals(".m3u8")) {
                    castBinding.rbCastM3u8.setChecked(true);
                    break;
                } else {
                    castBinding.rbCastFormatDefault.setChecked(true);
                    break;
                }
            default:
                castBinding.rbCastFormatDefault.setChecked(true);
                break;
        }
        // Listener set after the stored format is applied, for the same reason as the checkboxes
        // above.
        castBinding.rgCastFormat.setOnCheckedChangeListener(new ChoiceCheckListener(3));
        // Both radios read the same "castType" flag, default true. Off is checked as its negation,
        // so exactly one is checked when both views exist. Each view is null-checked.
        CompoundButton castTypeOn = castBinding.rbCastTypeOn;
        if (castTypeOn != null) {
            SharedPreferences it7 = Prefs.helperPrefs;
            castTypeOn.setChecked(it7 != null ? it7.getBoolean("castType", true) : true);
        }
        CompoundButton castTypeOff = castBinding.rbCastTypeOff;
        if (castTypeOff != null) {
            SharedPreferences it9 = Prefs.helperPrefs;
            castTypeOff.setChecked(!(it9 != null ? it9.getBoolean("castType", true) : true));
        }
        // The group gets its listener and then, with its title, is set to GONE, so the stored
        // value is loaded and wired but not shown.
        RadioGroup castTypeGroup = castBinding.rgCastType;
        if (castTypeGroup != null) {
            castTypeGroup.setOnCheckedChangeListener(new ChoiceCheckListener(4));
        }
        View castTypeTitle = castBinding.castTypeTitle;
        if (castTypeTitle != null) {
            castTypeTitle.setVisibility(View.GONE);
        }
        if (castTypeGroup != null) {
            castTypeGroup.setVisibility(View.GONE);
        }
        SettingBinding liveFormatBinding = getBinding();
        // Made visible here unconditionally; the live section below hides it again when
        // Prefs.isLiveHidden() is true, and that later call wins because it runs afterwards.
        ViewFinder.setVisible(liveFormatBinding.liveFormatLayout, true);
        SharedPreferences it10 = Prefs.helperPrefs;
        // Live format defaults to an empty string, unlike the cast format. With nothing stored,
        // rbLiveFormatDefault is checked.
        if (it10 == null || (liveFormat = it10.getString("live_format", "")) == null) {
            liveFormat = "";
        }
        // Same mapping as the cast switch: ".ts", ".mpd" and ".m3u8" check their own radios and
        // anything else checks the default radio. rbLiveMpd is used without a null check.
        switch (liveFormat.hashCode()) {
            case 47917:
                if (liveFormat.equals(".ts")) {
                    liveFormatBinding.rbLiveTs.setChecked(true);
                    break;
                } else {
                    liveFormatBinding.rbLiveFormatDefault.setChecked(true);
                    break;
                }
            case 1478707:
                if (liveFormat.equals(".mpd")) {
                    CompoundButton mpd = liveFormatBinding.rbLiveMpd;
                    mpd.setChecked(true);
                    break;
                } else {
                    liveFormatBinding.rbLiveFormatDefault.setChecked(true);
                    break;
                }
            case 45781879:
                if (liveFormat.equals(".m3u8")) {
                    liveFormatBinding.rbLiveM3u8.setChecked(true);
                    break;
                } else {
                    liveFormatBinding.rbLiveFormatDefault.setChecked(true);
                    break;
                }
            default:
                liveFormatBinding.rbLiveFormatDefault.setChecked(true);
                break;
        }
        // The group listener is attached only after one radio has been checked.
        liveFormatBinding.rgLiveFormat.setOnCheckedChangeListener(new ChoiceCheckListener(2));
        SettingBinding playerBinding = getBinding();
        // Player toggles read through Prefs.getBoolean with their own defaults. Audio decoder,
        // OpenSL ES, OpenGL pixel format and subtitles start on; redirection cast and user agent
        // start off.
        playerBinding.cbAudioDecoder.setChecked(Prefs.getBoolean("useAudioDecoder", true));
        playerBinding.cbAudioDecoder.setOnCheckedChangeListener(new PrefCheckListener(1));
        CompoundButton btnISSwitch = playerBinding.cbRedirectionCast;
        btnISSwitch.setChecked(Prefs.getBoolean("isRedirectionCastEnable", false));
        playerBinding.cbRedirectionCast.setOnCheckedChangeListener(new PrefCheckListener(2));
        CompoundButton btnCheckOpenSlSwitch = playerBinding.cbOpenSles;
        btnCheckOpenSlSwitch.setChecked(Prefs.getBoolean("OpenSLES", true));
        btnCheckOpenSlSwitch.setOnCheckedChangeListener(new PrefCheckListener(3));
        CompoundButton btnOpenGl = playerBinding.cbOpenGlPixelFormat;
        btnOpenGl.setChecked(Prefs.getBoolean("openGLPixelFormat", true));
        btnOpenGl.setOnCheckedChangeListener(new PrefCheckListener(4));
        CompoundButton subTitleEnable = playerBinding.cbSubtitle;
        subTitleEnable.setChecked(Prefs.getBoolean("subTitleEnable", true));
        subTitleEnable.setOnCheckedChangeListener(new PrefCheckListener(5));
        CompoundButton useUserAgent = playerBinding.cbUseUserAgent;
        useUserAgent.setChecked(Prefs.getBoolean("useUserAgent", false));
        useUserAgent.setOnCheckedChangeListener(new PrefCheckListener(6));
        // The "decoder" flag defaults to true; false checks the off radio instead.
        if (Prefs.getBoolean("decoder", true)) {
            playerBinding.rbDecoderOn.setChecked(true);
        } else {
            playerBinding.rbDecoderOff.setChecked(true);
        }
        playerBinding.rgDecoder.setOnCheckedChangeListener(new ChoiceCheckListener(0));
        SettingBinding liveBinding = getBinding();
        liveBinding.cbLiveType.setChecked(Prefs.getBoolean("live_type", true));
        CompoundButton hideLiveCat = liveBinding.cbHideLive;
        // This box reads Prefs.isLiveHidden() rather than a getBoolean key, and the same call
        // decides below whether the live layouts are hidden.
        hideLiveCat.setChecked(Prefs.isLiveHidden());
        CompoundButton hideAllLiveCat = liveBinding.cbHideAllLiveCat;
        hideAllLiveCat.setChecked(Prefs.getBoolean("hideAllLiveCat", false));
        CompoundButton hideUncategoryLive = liveBinding.cbHideUncategorizedLive;
        hideUncategoryLive.setChecked(Prefs.getBoolean("hideUnCategoryLiveEnable", false));
        CompoundButton autoPlayLiveChannel = liveBinding.cbAutoPlayLiveChannel;
        autoPlayLiveChannel.setChecked(Prefs.getBoolean("auto_play_live_channel", false));
        CompoundButton hideRecentWatchLive = liveBinding.cbHideRecentWatchLive;
        hideRecentWatchLive.setChecked(Prefs.getBoolean("hideRecentWatchLive", false));
        CompoundButton hideFavLive = liveBinding.cbHideFavLive;
        hideFavLive.setChecked(Prefs.getBoolean("hideFavLive", false));
        CompoundButton hideLiveName = liveBinding.cbHideLiveName;
        hideLiveName.setChecked(Prefs.getBoolean("isHideLiveName", false));
        // All live checkboxes are set first and their LiveCheckListeners attached afterwards, so
        // none of them fires during loading.
        hideFavLive.setOnCheckedChangeListener(new LiveCheckListener(3));
        hideUncategoryLive.setOnCheckedChangeListener(new LiveCheckListener(4));
        hideRecentWatchLive.setOnCheckedChangeListener(new LiveCheckListener(5));
        liveBinding.cbLiveType.setOnCheckedChangeListener(new LiveCheckListener(6));
        autoPlayLiveChannel.setOnCheckedChangeListener(new LiveCheckListener(7));
        hideAllLiveCat.setOnCheckedChangeListener(new LiveCheckListener(8));
        hideLiveCat.setOnCheckedChangeListener(new LiveCheckListener(9));
        hideLiveName.setOnCheckedChangeListener(new LiveCheckListener(10));
        // Default 3. Worked: 1 checks rbLiveDashboard1, 2 checks rbLiveDashboard2, 3 checks
        // rbLiveDashboard3, and any other value such as 0 or 4 falls back to rbLiveDashboard1.
        int liveProgramDashboard = Prefs.getInt("liveDashboardView", 3);
        if (liveProgramDashboard == 1) {
            liveBinding.rbLiveDashboard1.setChecked(true);
        } else if (liveProgramDashboard == 2) {
            liveBinding.rbLiveDashboard2.setChecked(true);
        } else if (liveProgramDashboard != 3) {
            liveBinding.rbLiveDashboard1.setChecked(true);
        } else {
            liveBinding.rbLiveDashboard3.setChecked(true);
        }
        liveBinding.rgLiveDashboard.setOnCheckedChangeListener(new ChoiceCheckListener(8));
        // The live format, live settings and live dashboard layouts are hidden when live content
        // is hidden, overriding the earlier setVisible on liveFormatLayout.
        if (Prefs.isLiveHidden()) {
            ViewFinder.hide(liveBinding.liveFormatLayout, true);
            ViewFinder.hide(liveBinding.liveSettingsLayout, true);
            ViewFinder.hide(liveBinding.liveDashboardLayout, true);
        }
        SettingBinding seriesBinding = getBinding();
        // Series boxes are loaded first; most series listeners are PrefCheckListener, but the name
        // and auto-play-next boxes use LiveCheckListener.
        seriesBinding.cbSeriesType.setChecked(Prefs.getBoolean("seriesType", true));
        seriesBinding.cbHideAllSeriesCat.setChecked(Prefs.getBoolean("hideAllSeriesCat", false));
        seriesBinding.cbHideUncategorizedSeries.setChecked(Prefs.getBoolean("hideUnCategorySeriesEnable", false));
        seriesBinding.cbHideRecentWatchSeries.setChecked(Prefs.getBoolean("hideRecentWatchSeries", false));
        CompoundButton hideFavSeries = seriesBinding.cbHideFavSeries;
        hideFavSeries.setChecked(Prefs.getBoolean("hideFavSeries", false));
        CompoundButton hideSeriesName = seriesBinding.cbHideSeriesName;
        hideSeriesName.setChecked(Prefs.getBoolean("isHideSeriesName", false));
        CompoundButton autoPlayNextSeries = seriesBinding.cbAutoPlayNextSeries;
        autoPlayNextSeries.setChecked(Prefs.getBoolean("auto_play_next_series", true));
        hideFavSeries.setOnCheckedChangeListener(new PrefCheckListener(24));
        CompoundButton hideUncategorySeries = seriesBinding.cbHideUncategorizedSeries;
        hideUncategorySeries.setOnCheckedChangeListener(new PrefCheckListener(26));
        CompoundButton hideRecentWatchSeries = seriesBinding.cbHideRecentWatchSeries;
        hideRecentWatchSeries.setOnCheckedChangeListener(new PrefCheckListener(27));
        seriesBinding.cbSeriesType.setOnCheckedChangeListener(new PrefCheckListener(28));
        CompoundButton hideAllSeriesCat = seriesBinding.cbHideAllSeriesCat;
        hideAllSeriesCat.setOnCheckedChangeListener(new PrefCheckListener(29));
        hideSeriesName.setOnCheckedChangeListener(new LiveCheckListener(0));
        autoPlayNextSeries.setOnCheckedChangeListener(new LiveCheckListener(1));
        // Same mapping as the live dashboard: default 3, and values other than 1, 2 or 3 select
        // the first radio.
        int seriesDashBoardItem = Prefs.getInt("seriesDashboardContentView", 3);
        if (seriesDashBoardItem == 1) {
            seriesBinding.rbSeriesDashboard1.setChecked(true);
        } else if (seriesDashBoardItem == 2) {
            seriesBinding.rbSeriesDashboard2.setChecked(true);
        } else if (seriesDashBoardItem != 3) {
            seriesBinding.rbSeriesDashboard1.setChecked(true);
        } else {
            seriesBinding.rbSeriesDashboard3.setChecked(true);
        }
        seriesBinding.rgSeriesDashboard.setOnCheckedChangeListener(new ChoiceCheckListener(7));
        Prefs.getBoolean("lockLol", false);
        View imageLockSeries = seriesBinding.ivSeriesLock;
        // The series lock icon is hidden unconditionally.
        ViewFinder.setVisible(imageLockSeries, false);
        CompoundButton trailerSeries = seriesBinding.cbSeriesTrailer;
        if (trailerSeries != null) {
            trailerSeries.setChecked(Prefs.getBoolean("enableSeriesTrailer", false));
        }
        // The trailer flag is read again so the auto-play and controls checkboxes start visible
        // only when series trailers are enabled. This sets their visibility only at bind time.
        boolean enableTrailerSeries = Prefs.getBoolean("enableSeriesTrailer", false);
        SettingBinding seriesTrailerBinding = getBinding();
        ViewFinder.setVisible(seriesTrailerBinding.cbAutoPlaySeriesTrailer, enableTrailerSeries);
        ViewFinder.setVisible(seriesTrailerBinding.cbSeriesTrailerControls, enableTrailerSeries);
        if (trailerSeries != null) {
            // TrailerCheckListener is built with this activity and is attached only after the
            // trailer box holds its stored value.
            trailerSeries.setOnCheckedChangeListener(new TrailerCheckListener(this, 1));
        }
        // The auto-play and controls boxes are each null-checked before being set, and again
        // before their listeners are attached.
        CompoundButton autoPlaySeriesTrailer = seriesBinding.cbAutoPlaySeriesTrailer;
        if (autoPlaySeriesTrailer != null) {
            autoPlaySeriesTrailer.setChecked(Prefs.getBoolean("autoPlaySeriesTrailer", false));
        }
        if (autoPlaySeriesTrailer != null) {
            autoPlaySeriesTrailer.setOnCheckedChangeListener(new LiveCheckListener(2));
        }
        CompoundButton seriesTrailerControls = seriesBinding.cbSeriesTrailerControls;
        if (seriesTrailerControls != null) {
            seriesTrailerControls.setChecked(Prefs.getBoolean("showSeriesTrailerControls", false));
        }
        if (seriesTrailerControls != null) {
            seriesTrailerControls.setOnCheckedChangeListener(new PrefCheckListener(25));
        }
        SettingBinding movieBinding = getBinding();
        // Movie boxes are loaded first and their PrefCheckListeners attached afterwards, matching
        // the series section.
        movieBinding.cbMovieType.setChecked(Prefs.getBoolean("movieType", true));
        movieBinding.cbHideAllMovieCat.setChecked(Prefs.getBoolean("hideAllMovieCat", false));
        CompoundButton hideRecentWatchMovies = movieBinding.cbHideRecentWatchMovie;
        hideRecentWatchMovies.setChecked(Prefs.getBoolean("hideRecentWatchMovie", false));
        CompoundButton hideUnCategoryMovies = movieBinding.cbHideUncategorizedMovie;
        hideUnCategoryMovies.setChecked(Prefs.getBoolean("hideUnCategoryMovieEnable", false));
        CompoundButton hideFavMovies = movieBinding.cbHideFavMovie;
        hideFavMovies.setChecked(Prefs.getBoolean("hideFavMovie", false));
        CompoundButton hideMovieName = movieBinding.cbHideMovieName;
        hideMovieName.setChecked(Prefs.getBoolean("isHideMovieName", false));
        hideFavMovies.setOnCheckedChangeListener(new PrefCheckListener(15));
        hideUnCategoryMovies.setOnCheckedChangeListener(new PrefCheckListener(17));
        hideRecentWatchMovies.setOnCheckedChangeListener(new PrefCheckListener(18));
        movieBinding.cbMovieType.setOnCheckedChangeListener(new PrefCheckListener(19));
        movieBinding.cbHideAllMovieCat.setOnCheckedChangeListener(new PrefCheckListener(20));
        hideMovieName.setOnCheckedChangeListener(new PrefCheckListener(21));
        CompoundButton autoPlayNextMovies = movieBinding.cbAutoPlayNextMovie;
        // Auto-play next movie defaults to false, while the series equivalent defaults to true.
        autoPlayNextMovies.setChecked(Prefs.getBoolean("auto_play_next_movies", false));
        autoPlayNextMovies.setOnCheckedChangeListener(new PrefCheckListener(22));
        // Same mapping as the other dashboards: default 3, and out-of-range values select
        // rbMovieDashboard1.
        int movieDashBoardItem = Prefs.getInt("movieDashboardContentView", 3);
        if (movieDashBoardItem == 1) {
            movieBinding.rbMovieDashboard1.setChecked(true);
        } else if (movieDashBoardItem == 2) {
            movieBinding.rbMovieDashboard2.setChecked(true);
        } else if (movieDashBoardItem != 3) {
            movieBinding.rbMovieDashboard1.setChecked(true);
        } else {
            movieBinding.rbMovieDashboard3.setChecked(true);
        }
        movieBinding.rgMovieDashboard.setOnCheckedChangeListener(new ChoiceCheckListener(6));
        Prefs.getBoolean("lockLol", false);
        View imageLockMovie = movieBinding.ivMovieLock;
        // The movie lock icon is hidden unconditionally, like the series one.
        ViewFinder.setVisible(imageLockMovie, false);
        CompoundButton trailerMovies = movieBinding.cbMovieTrailer;
        if (trailerMovies != null) {
            trailerMovies.setChecked(Prefs.getBoolean("enableMovieTrailer", false));
        }
        // Child trailer boxes start visible only when movie trailers are enabled. Unlike the
        // series section, their visibility calls are null-guarded.
        boolean enableTrailerMovie = Prefs.getBoolean("enableMovieTrailer", false);
        SettingBinding movieTrailerBinding = getBinding();
        CheckBox autoPlayMovieTrailerBox = movieTrailerBinding.cbAutoPlayMovieTrailer;
        if (autoPlayMovieTrailerBox != null) {
            ViewFinder.setVisible(autoPlayMovieTrailerBox, enableTrailerMovie);
        }
        CheckBox movieTrailerControlsBox = movieTrailerBinding.cbMovieTrailerControls;
        if (movieTrailerControlsBox != null) {
            ViewFinder.setVisible(movieTrailerControlsBox, enableTrailerMovie);
        }
        if (trailerMovies != null) {
            // The movie trailer box gets TrailerCheckListener with 0, the series box with 1.
            trailerMovies.setOnCheckedChangeListener(new TrailerCheckListener(this, 0));
        }
        CompoundButton autoPlayMovieTrailer = movieBinding.cbAutoPlayMovieTrailer;
        if (autoPlayMovieTrailer != null) {
            autoPlayMovieTrailer.setChecked(Prefs.getBoolean("autoPlayMovieTrailer", false));
        }
        if (autoPlayMovieTrailer != null) {
            autoPlayMovieTrailer.setOnCheckedChangeListener(new PrefCheckListener(23));
        }
        CheckBox movieTrailerControls = movieBinding.cbMovieTrailerControls;
        if (movieTrailerControls != null) {
            movieTrailerControls.setChecked(Prefs.getBoolean("showMovieTrailerControls", false));
        }
        if (movieTrailerControls != null) {
            movieTrailerControls.setOnCheckedChangeListener(new PrefCheckListener(16));
        }
    }

    /**
     * Runs on every resume. It passes the footer view and layout to setupFooter, then writes the
     * current time and date into the toolbar when those views exist. The text is set once per
     * resume, and nothing in this class updates it while the screen stays open.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupFooter(getBinding().footerView, getBinding().footerLayout);
        TextView textView = getBinding().toolbar.tvTime;
        TextView textView2 = getBinding().toolbar.tvDate;
        if (textView != null) {
            textView.setText(StringUtils.currentTime());
        }
        if (textView2 != null) {
            textView2.setText(StringUtils.currentDate());
        }
    }
}
