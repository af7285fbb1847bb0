/*
 * Lists every installed activity that can view a video URL and lets the user pick one as the
 * external player. initData asks the package manager which activities match a sample http video
 * intent. It turns each match into a ProfileFragmentModel keyed by package name, with its label
 * and icon, and shows them through an AboutAdapter. A tap runs an ActionRunner with the matching
 * package and name. observeViewModel closes the screen whenever the view model's players value is
 * set.
 */
package com.player.devplayer.activities;

import adapters.AboutAdapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ActionRunner;
import app.ui.BaseActivity;

import bindings.ToolbarListBinding;

import com.player.devplayer.models.ProfileFragmentModel;
import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.tppro.telecom.R;

import java.util.ArrayList;

import kotlin.Unit;

import reflection.ClassRefs;

import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.ToolbarListInflater;
import ui.ValueObserver;

import views.ViewFinder;

/** The installed apps that play video; the picked one is kept as an external player and the screen closes. */
public class ShowExternalPlayerListActivity extends BaseActivity {
    public final ViewModelLazy viewModelLazy;
    /**
     * Filled once in initData; the click handler searches it by package name.
     */
    public final ArrayList<ProfileFragmentModel> apps = new ArrayList<>();

    public ShowExternalPlayerListActivity() {
        super(ToolbarListInflater.INSTANCE);
        viewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(ExternalPlayerViewModel.class), new ActivityProducer(this, 1),
                new ActivityProducer(this, 0), new ExtrasProducer(this, 0));
    }

    @Override
    public final void initViews() {
        ToolbarListBinding binding = (ToolbarListBinding) getBinding();
        binding.toolbar.titleText.setText(R.string.external_player);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
    }

    @Override
    public final void initData() {
        PackageManager manager = getPackageManager();
        Intent video = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://127.0.0.1/video"), "video/*");
        // There is one entry per matching activity, so an app with two matching activities appears
        // twice.
        for (ResolveInfo info : manager.queryIntentActivities(video, 0)) {
            ProfileFragmentModel app = new ProfileFragmentModel();
            // The package name is the key that the click handler later compares with the tapped
            // value.
            app.setItemId(info.activityInfo.packageName);
            app.setName(info.loadLabel(manager).toString());
            app.setIcon(info.loadIcon(manager));
            apps.add(app);
        }
        ((ToolbarListBinding) getBinding()).recyclerView.setAdapter(new AboutAdapter(this, apps, packageName -> {
            // Every entry whose package matches runs the action, so an app listed twice runs it
            // twice.
            for (ProfileFragmentModel app : apps) {
                if (app.getItemId().equals(packageName)) {
                    new ActionRunner(this, app.getItemId(), app.getName(), 1).onAccept();
                }
            }
            // The adapter's callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void observeViewModel() {
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) viewModelLazy.getValue();
        // Any value of players closes the screen; the value itself is ignored.
        ViewFinder.observe(viewModel.players, this, new ValueObserver(players -> {
            finish();
            return Unit.INSTANCE;
        }, 0));
    }
}
