/*
 * Lists the external players held by ExternalPlayerViewModel, with toolbar action, menu and back
 * buttons and a clickable empty view. observeViewModel subscribes an AppFunction handler to the
 * players LiveData. Every onResume launches ExternalPlayerLoader in the view model's scope, so the
 * loader runs again each time the screen comes back. updateVisibility is a static helper that
 * passes one flag to both the empty view and the list.
 */
package com.player.devplayer.activities;

import bindings.AddedExternalBinding;
import bindings.ToolbarBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelKt;

import ui.AddedExternalClickListener;
import ui.AddedExternalInflater;
import ui.LazyProducer;
import ui.ValueObserver;
import ui.ViewModelActivity;
import ui.ViewModelProducer;

import adapters.AboutAdapter;
import adapters.ExternalPlayerCallbacks;

import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.tppro.telecom.R;

import reflect.ClassReferences;

import views.ViewFinder;

import util.ExternalPlayerLoader;

public final class AddedExternalPlayerActivity extends ViewModelActivity implements ExternalPlayerCallbacks {

    public AboutAdapter adapter;
    public final ViewModelLazy viewModel;

    public AddedExternalPlayerActivity() {
        super(AddedExternalInflater.INSTANCE, 1);
        ViewModelProducer factory = new ViewModelProducer(this, 2);
        this.viewModel = new ViewModelLazy(
            ClassReferences.of(ExternalPlayerViewModel.class),
            new ViewModelProducer(this, 3),
            factory,
            new LazyProducer(this, 1)
        );
    }

    /**
     * Passes true for the state container in every case, and the same show flag to both the empty
     * view and the recycler view.
     */
    public static final void updateVisibility(AddedExternalPlayerActivity activity, boolean show) {
        AddedExternalBinding binding = (AddedExternalBinding) activity.getBinding();

        ViewFinder.showView((LinearLayout) binding.stateContainer.container, true);
        ViewFinder.showView(binding.emptyView, show);
        ViewFinder.setViewEnabled(binding.recyclerView, show);
    }

    @Override
    public final void initViews() {
        AddedExternalBinding binding = (AddedExternalBinding) this.getBinding();

        ToolbarBinding toolbar = binding.toolbar;
        toolbar.titleText.setText(this.getString(R.string.external_player));
        View action = toolbar.actionButton;
        // The toolbar action button is enabled here; its listener and the three below are variants
        // 0 to 3 of one listener class.
        ViewFinder.setViewEnabled(action, true);
        action.setOnClickListener(
            new AddedExternalClickListener(this, 0)
        );

        toolbar.menuButton.setOnClickListener(
            new AddedExternalClickListener(this, 1)
        );

        toolbar.backButton.setOnClickListener(
            new AddedExternalClickListener(this, 2)
        );

        View emptyView = binding.emptyView;
        // The empty view is shown from the start, before any players have been observed.
        ViewFinder.showView(emptyView, true);
        emptyView.setOnClickListener(
            new AddedExternalClickListener(this, 3)
        );
    }

    @Override
    public final void initData() {
        AddedExternalBinding binding = (AddedExternalBinding) this.getBinding();

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void observeViewModel() {
        // The first getValue creates the view model lazily; the observer is removed automatically
        // when this activity is destroyed.
        ExternalPlayerViewModel vm = (ExternalPlayerViewModel) this.viewModel.getValue();

        androidx.fragment.app.AppFunction handler = new androidx.fragment.app.AppFunction(3, this);

        ValueObserver observer = new ValueObserver(handler, 1);
        vm.players.observe(this, observer);
    }

    @Override
    public final void onResume() {
        super.onResume();

        AddedExternalBinding binding = (AddedExternalBinding) this.getBinding();
        RelativeLayout root = ((AddedExternalBinding) this.getBinding()).rootLayout;
        this.setupFocusContainer(binding.focusView, root);

        ExternalPlayerViewModel vm = (ExternalPlayerViewModel) this.viewModel.getValue();
        // Because it is launched in viewModelScope, the loader is cancelled when the view model is
        // cleared, not when the activity pauses.
        ViewFinder.launchCoroutine(
            ViewModelKt.getViewModelScope(vm),
            new ExternalPlayerLoader(vm, null)
        );
    }
}
