/*
 * Lists recorded or downloaded media, chosen by the launching intent's action: "Downloads" gives
 * the download title, and anything else, or no action, means recordings. setupViews configures the
 * toolbar and calls loadRecordings if storage permission is already held; otherwise loading waits
 * until onRequestPermissionsResult sees a positive result. loadRecordings shows the progress
 * layout, observes AppViewModel's mediaList and launches LoadMediaTask for the current type.
 * updateList then turns recordingList into a list or grid backed by a new RecordingAdapter, or
 * shows the empty view. closeSearch restores the header and clears both the filter and the query
 * text.
 */
package com.player.devplayer.activities;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchTextWatcher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.player.ndplayer.viewmodels.AppViewModel;
import com.tppro.telecom.R;

import common.Helpers;

import contracts.PermissionsContract;

import databinding.ActivityRecordingBinding;
import databinding.EmptyViewBinding;
import databinding.SearchToolbarBinding;

import extensions.Extensions;

import java.util.ArrayList;

import mediaadapters.RecordingAdapter;

import mediatasks.LoadMediaTask;

import prefs.Prefs;

import reflection.ClassRefs;

import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.InjectableBaseActivity;
import ui.ListObserver;
import ui.RecordingClickListener;
import ui.RecordingInflater;
import ui.RecordingResultCallback;
import ui.SearchBarClickListener;

public final class RecordingActivity extends InjectableBaseActivity {
    public static final int defaultCode = 0;
    public final ViewModelLazy viewModelLazy;
    
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Holds "Recording" until setupViews reads the intent action. It is also passed as the media
     * type to LoadMediaTask.
     */
    public String recordingType;
    /**
     * Stays null until populated; updateList treats null the same as an empty list.
     */
    public ArrayList recordingList;
    /**
     * Replaced by updateList on each rebuild. closeSearch touches it only when it is non-null.
     */
    public RecordingAdapter recordingAdapter;

    public RecordingActivity() {
        super(RecordingInflater.INSTANCE, 13);
        recordingType = "Recording";
        ActivityProducer factoryProducer = new ActivityProducer(this, 26);
        viewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(AppViewModel.class), new ActivityProducer(this, 27), factoryProducer, new ExtrasProducer(this, 13));
        
        PermissionsContract permissionsContract = new PermissionsContract();
        // Registered at construction because result launchers must exist before the activity
        // starts. It is later handed to handlePermissionResult.
        permissionLauncher = registerForActivityResult(permissionsContract, new RecordingResultCallback(0, this));
    }

    @Override
    public final void setupClickListeners() {
        SearchToolbarBinding searchToolbar = ((ActivityRecordingBinding) getBinding()).toolbar;
        ImageView gridIcon = searchToolbar.gridIcon;
        gridIcon.setOnClickListener(new RecordingClickListener(this, 0));

        RecordingClickListener listener2 = new RecordingClickListener(this, 1);
        searchToolbar.listIcon.setOnClickListener(listener2);

        RecordingClickListener listener3 = new RecordingClickListener(this, 2);
        searchToolbar.backButton.setOnClickListener(listener3);

        RecordingClickListener listener4 = new RecordingClickListener(this, 3);
        ImageView searchButton = searchToolbar.searchButton;
        searchButton.setOnClickListener(listener4);

        RecordingClickListener listener5 = new RecordingClickListener(this, 4);
        searchToolbar.sortButton.setOnClickListener(listener5);

        // This listener takes the search toolbar binding rather than the activity.
        SearchBarClickListener listener6 = new SearchBarClickListener(searchToolbar, 0);
        searchToolbar.clearButton.setOnClickListener(listener6);

        RecordingClickListener listener7 = new RecordingClickListener(this, 5);
        ImageView menuButton = searchToolbar.menuButton;
        menuButton.setOnClickListener(listener7);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        String action = getIntent().getAction();
        recordingType = action != null ? action : "Recording";
        setupToolbar();
        
        SearchToolbarBinding searchToolbar = ((ActivityRecordingBinding) getBinding()).toolbar;
        int title = Helpers.areEqual(recordingType, "Downloads") ? R.string.download : R.string.recording;
        searchToolbar.titleText.setText(getString(title));
        
        // setOnClickListener replaces the variant-2 back listener set in setupClickListeners if
        // that ran first, so whichever call runs last decides the back action.
        RecordingClickListener backListener = new RecordingClickListener(this, 6);
        searchToolbar.backButton.setOnClickListener(backListener);
        
        LinearLayout layout1 = ((ActivityRecordingBinding) getBinding()).progressBinding.progressLayout;
        // The progress layout starts hidden. loadRecordings shows it, and showContent hides it
        // again.
        Extensions.setGone(layout1, true);
        
        if (Extensions.hasStoragePermission(this)) {
            loadRecordings();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Helpers.checkNotNullParameter(strArr, "permissions");
        Helpers.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        
        // Handling is delegated to handlePermissionResult, and loading starts only when it returns
        // true.
        if (Extensions.handlePermissionResult(i, strArr, iArr, this, permissionLauncher)) {
            loadRecordings();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        
        RelativeLayout contentLayout = ((ActivityRecordingBinding) getBinding()).rootLayout;
        applyBackground(binding.backgroundImage, contentLayout);
    }

    public final void loadRecordings() {
        LinearLayout layout = ((ActivityRecordingBinding) getBinding()).progressBinding.progressLayout;
        Extensions.setVisible(layout, true);
        
        ViewModelLazy appViewModelLazy = this.viewModelLazy;
        AppViewModel appViewModel = (AppViewModel) appViewModelLazy.getValue();
        ListObserver observer = new ListObserver(this, 1);
        // The observer is bound to this activity's lifecycle. Loaded media comes back through
        // mediaList rather than as a return value.
        Extensions.observe(appViewModel.mediaList, this, observer);

        AppViewModel appViewModel2 = (AppViewModel) appViewModelLazy.getValue();
        String type = this.recordingType;
        // Checked here because recordingType is a public, non-final field.
        Helpers.checkNotNullParameter(type, "type");
        // Running in the view model's scope lets the load survive activity recreation, but it ends
        // when the view model is cleared.
        Extensions.launch(ViewModelKt.getViewModelScope(appViewModel2), new LoadMediaTask(appViewModel2, type, null));
    }

    public final void closeSearch() {
        SearchToolbarBinding searchToolbar = ((ActivityRecordingBinding) getBinding()).toolbar;
        LinearLayout searchLayout = searchToolbar.headerLayout;
        searchLayout.setVisibility(View.VISIBLE);
        RelativeLayout filterLayout = searchToolbar.searchBarLayout;
        filterLayout.setVisibility(View.GONE);
        
        RecordingAdapter adapter = recordingAdapter;
        if (adapter != null && adapter != null) {
            // The filter is reset with an empty query before the text is cleared.
            adapter.getFilter().filter("");
        }
        
        EditText searchEditText = searchToolbar.searchEditText;
        // setText fires the search TextWatcher added in setupToolbar.
        searchEditText.setText("");
    }

    public final void showContent(boolean z) {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        LinearLayout layout1 = binding.progressBinding.progressLayout;
        // Progress is hidden in both cases. With z true, the list shows and the empty layout is
        // gone; with z false, the list is hidden and the empty layout shows its image.
        Extensions.setGone(layout1, true);
        
        RecyclerView recyclerView = binding.recyclerView;
        Extensions.setVisible(recyclerView, z);
        
        EmptyViewBinding commonEmpty = binding.emptyView;
        LinearLayout layout2 = commonEmpty.emptyLayout;
        Extensions.setGone(layout2, z);
        
        if (!z) {
            ImageView imageView = commonEmpty.emptyImage;
            Extensions.showEmptyImage(this, imageView);
        }
    }

    public final void updateList() {
        boolean isEmpty;
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        ArrayList recordingList = this.recordingList;
        
        // A null list counts as empty, so the empty view shows instead of an adapter being built.
        if (recordingList != null) {
            isEmpty = recordingList.isEmpty();
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            showContent(true);
            
            RecyclerView recyclerView = binding.recyclerView;
            SharedPreferences preferences = Prefs.helperPrefs;
            // Uses the same key that setupToolbar reads, so the icon state and the layout manager
            // agree. Missing preferences give the single list.
            boolean viewType = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
            
            if (!viewType) {
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
            } else {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // One column per 180dp of screen width, plus one
                int columns = (int) ((displayMetrics.widthPixels / displayMetrics.density) / 180);
                // For example, 1080 px at density 3.0 is 360 dp, and 360 / 180 = 2, plus one gives
                // 3 columns. A width of 700 dp gives 3 + 1 = 4.
                recyclerView.setLayoutManager(new GridLayoutManager(columns + 1));
            }
            
            Helpers.setupRecyclerView(recyclerView);
            ArrayList list = this.recordingList;
            Helpers.checkNotNull(list);
            RecordingAdapter adapter = new RecordingAdapter(this, list, "video");
            recyclerView.setAdapter(adapter);
            // Kept so that closeSearch can reset this adapter's filter.
            recordingAdapter = adapter;
        } else {
            showContent(false);
        }
    }

    public final void setupToolbar() {
        SearchToolbarBinding searchToolbar = ((ActivityRecordingBinding) getBinding()).toolbar;
        LinearLayout layout = searchToolbar.actionsLayout;
        layout.setVisibility(View.VISIBLE);
        
        SharedPreferences preferences = Prefs.helperPrefs;
        boolean viewType = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
        
        ImageView listImageView = searchToolbar.listIcon;
        ImageView gridImageView = searchToolbar.gridIcon;
        
        // Exactly one of the two icons is visible, chosen by the same videodetailviewtype flag
        // that updateList reads.
        if (!viewType) {
            listImageView.setVisibility(View.VISIBLE);
            gridImageView.setVisibility(View.GONE);
        } else {
            listImageView.setVisibility(View.GONE);
            gridImageView.setVisibility(View.VISIBLE);
        }
        
        EditText searchEditText = searchToolbar.searchEditText;
        // Registered each time setupToolbar runs, which happens from setupViews.
        searchEditText.addTextChangedListener(new SearchTextWatcher(2, this));
    }
}
