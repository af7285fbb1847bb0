/*
 * Shows one series' episodes in a list under a toolbar titled with the series name. initViews
 * reads the parcelled series from the "model" extra and builds the toolbar and list. initData then
 * subscribes to the view model's seriesInfo and starts an EpisodeRequest for that series'
 * streamId. initViews has to run before initData, because initData reads model. showEpisodes
 * builds the adapter from the episodes it is handed.
 */
package com.player.devplayer.activities;

import adapters.EpisodeAdapter;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelKt;

import app.ui.BaseActivity;
import app.ui.SeriesDetailObserver;

import bindings.ToolbarListBinding;

import com.player.devplayer.models.StreamDataModel;
import com.player.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;

import media.StreamHelper;

import reflection.ClassRefs;

import tasks.EpisodeRequest;

import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.ToolbarListInflater;

import views.ViewFinder;

/** A series (the StreamDataModel extra "model") and its episodes from the panel. */
public final class SeriesDetailActivity extends BaseActivity {
    /**
     * Creates the MovieSeriesViewModel on the first getValue and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    public StreamDataModel model;
    public StreamHelper streamHelper;
    public EpisodeAdapter episodeAdapter;

    public SeriesDetailActivity() {
        super(ToolbarListInflater.INSTANCE);
        // Only the factories are stored here; no view model exists until getViewModel is first
        // called.
        viewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(MovieSeriesViewModel.class), new ActivityProducer(this, 1),
                new ActivityProducer(this, 0), new ExtrasProducer(this, 0));
    }

    public final MovieSeriesViewModel getViewModel() {
        return (MovieSeriesViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void initViews() {
        // model must be present: the title, the episode request and showEpisodes all read its
        // fields.
        model = getIntent().getParcelableExtra("model");
        streamHelper = new StreamHelper(this);
        ToolbarListBinding binding = (ToolbarListBinding) getBinding();
        binding.toolbar.titleText.setText(model.name);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
    }

    @Override
    public final void initData() {
        MovieSeriesViewModel viewModel = getViewModel();
        ViewFinder.observe(viewModel.seriesInfo, this, new SeriesDetailObserver(this, 2));
        // The request is tied to the view model's coroutine scope, which ends when the view model
        // is cleared.
        ViewFinder.launch(ViewModelKt.getViewModelScope(viewModel), new EpisodeRequest(viewModel, model.streamId, null));
    }

    /** Lists the episodes; the series' image is the candidate picture for casting. */
    public final void showEpisodes(ArrayList episodes) {
        // The series icon is the only candidate. With no icon the list stays empty rather than
        // holding a null.
        ArrayList<String> candidates = new ArrayList<>();
        if (model.streamIcon != null) {
            candidates.add(model.streamIcon);
        }
        // Each call builds a new adapter that replaces any earlier one, so a second delivery of
        // episodes redraws the whole list.
        episodeAdapter = new EpisodeAdapter(this, episodes, model, candidates, streamHelper);
        ((ToolbarListBinding) getBinding()).recyclerView.setAdapter(episodeAdapter);
    }
}
