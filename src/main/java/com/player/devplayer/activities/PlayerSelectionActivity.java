/*
 * Lets the user pick which player handles live TV, movies, series and catch-up. setupViews seeds
 * the injected ExternalPlayerDataBase with two known external player packages when they are
 * absent. onResume rebuilds the player list from the database, prepends two built-in entries,
 * binds one adapter of app names to four spinners, and preselects each spinner from the package
 * name saved in Prefs. Selection listeners are attached only after that preselection. The saved
 * login type decides whether the Xtream-only section is hidden.
 */
package com.player.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;

import com.player.devplayer.models.ExternalPlayerModelClass;
import com.tppro.telecom.R;

import common.Helpers;

import database.ExternalPlayerDataBase;

import databinding.ActivityPlayerSelectionBinding;
import databinding.ToolbarBinding;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.Iterator;

import prefs.Prefs;

import ui.InjectableBaseActivity;
import ui.PlayerItemSelectedListener;
import ui.PlayerSelectionClickListener;
import ui.PlayerSelectionInflater;

public final class PlayerSelectionActivity extends InjectableBaseActivity {

    public static final int defaultCode = 0;
    /**
     * Injected. setupViews and onResume raise through throwUninitialized if it is still null.
     */
    public ExternalPlayerDataBase externalPlayerDataBase;
    /**
     * After onResume, index 0 is the native entry and index 1 the default entry, followed by the
     * database players in the order returned. Spinner positions map one-to-one onto this list.
     */
    public ArrayList playerList;

    public PlayerSelectionActivity() {
        super(PlayerSelectionInflater.INSTANCE, 12);
        
        playerList = new ArrayList();
    }

    @Override
    public final void setupClickListeners() {
        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) getBinding();

        ToolbarBinding toolbar = binding.toolbar;
        toolbar.titleText.setText(getString(R.string.player_selection));
        PlayerSelectionClickListener backListener = new PlayerSelectionClickListener(this, 0);
        toolbar.backButton.setOnClickListener(backListener);

        View addUserButton = toolbar.actionLayout;
        Extensions.setVisible(addUserButton, true);
        PlayerSelectionClickListener addUserClickListener = new PlayerSelectionClickListener(this, 1);
        // The toolbar action layout is made visible and given listener variant 1; the extra button
        // below gets variant 2.
        addUserButton.setOnClickListener(addUserClickListener);

        PlayerSelectionClickListener extraListener = new PlayerSelectionClickListener(this, 2);
        toolbar.extraButton.setOnClickListener(extraListener);

        SharedPreferences preferences = Prefs.helperPrefs;
        // Fallback when there are no preferences or the stored value is null. Only the exact value
        // "xtream code m3u" hides the Xtream-only layout; any other login type leaves it shown.
        String loginType = "xtream code api";
        
        if (preferences != null) {
            String savedLoginType = preferences.getString("login_type", loginType);
            if (savedLoginType != null) {
                loginType = savedLoginType;
            }
        }
        
        if (loginType.equals("xtream code m3u")) {
            Extensions.setGone(binding.xtreamOnlyLayout, true);
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) getBinding();

        applyBackground(binding.backgroundImage, binding.rootLayout);

        SharedPreferences preferences = Prefs.helperPrefs;
        boolean hideLiveTv = false;
        
        if (preferences != null) {
            // Missing preferences count as false, so the live TV row stays visible unless the flag
            // is stored as true.
            hideLiveTv = preferences.getBoolean("hideLiveTv", false);
        }
        
        if (hideLiveTv) {
            Extensions.setGone(binding.liveTvLayout, true);
        }

        ExternalPlayerDataBase playerDataBase = this.externalPlayerDataBase;
        String mxPlayerPackage = "com.mxtech.videoplayer.ad";
        String vlcPlayerPackage = "org.videolan.vlc";

        if (playerDataBase == null) {
            Helpers.throwUninitialized("externalPlayerDataBase");
            throw null;
        }

        // The containsPackage guards keep repeated setupViews calls, such as after recreation,
        // from adding the same package again.
        if (!playerDataBase.containsPackage(mxPlayerPackage)) {
            playerDataBase.addPlayer("MX Player", mxPlayerPackage);
        }

        if (!playerDataBase.containsPackage(vlcPlayerPackage)) {
            playerDataBase.addPlayer("VLC Player", vlcPlayerPackage);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExternalPlayerDataBase playerDataBase = this.externalPlayerDataBase;
        if (playerDataBase != null) {
            ArrayList externalPlayers = playerDataBase.getPlayers();
            if (externalPlayers.isEmpty()) {
                externalPlayers = new ArrayList();
            }
            this.playerList = externalPlayers;
            ExternalPlayerModelClass defaultPlayer = new ExternalPlayerModelClass("Default Player", "Default Player");
            ExternalPlayerModelClass nativePlayer = new ExternalPlayerModelClass("Native Player", "Native Player");
            // Both inserts go to index 0, so the second one pushes the first down. For database
            // players [A, B], the list becomes [Native, Default, A, B].
            this.playerList.add(0, defaultPlayer);
            this.playerList.add(0, nativePlayer);

            ArrayList playerNames = new ArrayList();
            Iterator iterator = this.playerList.iterator();
            while (iterator.hasNext()) {
                ExternalPlayerModelClass player = (ExternalPlayerModelClass) iterator.next();
                playerNames.add(player.getAppName());
            }

            // One adapter backs all four spinners because they show the same names. Each spinner
            // still keeps its own selection.
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, playerNames);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) getBinding();

            binding.liveSpinner.setAdapter(adapter);
            binding.movieSpinner.setAdapter(adapter);
            binding.seriesSpinner.setAdapter(adapter);
            binding.catchupSpinner.setAdapter(adapter);

            // Defaults used when nothing is saved: live falls back to the "Default Player" entry,
            // and the other three fall back to "Native Player".
            String selectedPackage = "Default Player";
            String selectedMoviePackage = "Native Player";
            String selectedSeriesPackage = "Native Player";
            String selectedCatchupPackage = "Native Player";

            int selectedLiveIndex = 0;
            int selectedMovieIndex = 0;
            int selectedSeriesIndex = 0;
            int selectedCatchupIndex = 0;

            int index = 0;
            for (Object item : this.playerList) {
                ExternalPlayerModelClass playerModel = (ExternalPlayerModelClass) item;
                // The loop never breaks, so if two entries match the saved package, the later
                // index wins. With no match, the index stays 0, which is Native Player. For
                // example, with nothing saved for live, "Default Player" matches at index 1 and
                // the live spinner shows Default Player.
                if (Helpers.areEqual(playerModel.getPackageName(), Prefs.getString("live_player_package_name", selectedPackage))) {
                    selectedLiveIndex = index;
                }
                if (Helpers.areEqual(playerModel.getPackageName(), Prefs.getString("Movie_player_package_name", selectedMoviePackage))) {
                    selectedMovieIndex = index;
                }
                if (Helpers.areEqual(playerModel.getPackageName(), Prefs.getString("series_player_package_name", selectedSeriesPackage))) {
                    selectedSeriesIndex = index;
                }
                if (Helpers.areEqual(playerModel.getPackageName(), Prefs.getString("catchup_player_package_name", selectedCatchupPackage))) {
                    selectedCatchupIndex = index;
                }
                index++;
            }

            // Any exception while selecting is logged, and the listeners below are still attached.
            try {
                binding.liveSpinner.setSelection(selectedLiveIndex);
                binding.movieSpinner.setSelection(selectedMovieIndex);
                binding.seriesSpinner.setSelection(selectedSeriesIndex);
                binding.catchupSpinner.setSelection(selectedCatchupIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set after setSelection. Each resume installs fresh listener instances, replacing the
            // previous ones.
            binding.liveSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 0));
            binding.movieSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 1));
            binding.seriesSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 2));
            binding.catchupSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 3));

        } else {
            Helpers.throwUninitialized("externalPlayerDataBase");
            throw null;
        }
    }
}
