/*
 * Shows the check-for-update screen. initViews labels the toolbar and footer buttons, wires the
 * UpdateClickListener variants and runs an UpdateCheckRunnable with the version string 3.5.
 * initData calls checkForUpdate, which builds a reactive chain that subscribes on
 * BackgroundScheduler, observes on MainThreadScheduler and hands the result to
 * UpdateResultConsumer. onResume fills in the version and build date when the toolbar has those
 * views.
 */
package com.player.devplayer.activities;

import bindings.AppUpdateBinding;
import bindings.ButtonsBinding;
import bindings.ToolbarBinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.AppUpdateInflater;
import app.ui.BaseActivity;
import ui.UpdateClickListener;

import com.player.devplayer.viewmodels.AppUpdateViewModel;
import com.tppro.telecom.R;

import callbacks.UpdateCallback;

import rx.TaskScheduler;

import reflect.ClassReferences;

import mainthread.MainThreadScheduler;

import background.BackgroundScheduler;

import tasks.UpdateCheckRunnable;

import observables.CallableObservable;
import observables.SubscribeOnObservable;

import streams.Stream;

import support.ButtonFocusListener;
import support.UpdateResultConsumer;
import support.UpdateSource;

import util.StringUtils;

public final class AppUpdateActivity extends BaseActivity implements UpdateCallback {

    public boolean returnToDashboard;

    public AppUpdateActivity() {
        super(AppUpdateInflater.INSTANCE);

        ClassReferences.of(AppUpdateViewModel.class);
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void initViews() {
        AppUpdateBinding binding = (AppUpdateBinding) this.getBinding();

        ToolbarBinding toolbar = binding.toolbar;
        TextView titleText = toolbar.titleText;
        titleText.setText(this.getString(R.string.check_update));

        toolbar.backButton.setOnClickListener(
            new UpdateClickListener(this, 0)
        );

        // setOnClickListener replaces the listener set just above, so only variant 1 handles the
        // back button.
        binding.toolbar.backButton.setOnClickListener(
            new UpdateClickListener(this, 1)
        );

        ButtonsBinding buttons = binding.buttons;

        String back = this.getString(R.string.back);
        ((Button) buttons.backButton).setText(back);

        Button checkButton = (Button) buttons.actionButton;
        String check = this.getString(R.string.check_update);
        checkButton.setText(check);
        checkButton.setOnClickListener(
            new UpdateClickListener(this, 2)
        );

        Button backButton = (Button) buttons.backButton;
        backButton.setOnClickListener(
            new UpdateClickListener(this, 3)
        );

        checkButton.setOnFocusChangeListener(
            new ButtonFocusListener(checkButton, this, false)
        );

        backButton.setOnFocusChangeListener(
            new ButtonFocusListener(backButton, this, false)
        );

        // runOnUiThread runs the runnable at once when already on the UI thread, and posts it to
        // the UI thread otherwise.
        this.runOnUiThread(new UpdateCheckRunnable(this, false, "3.5"));
    }

    @Override
    public final void initData() {
        this.checkForUpdate();
    }

    /**
     * Shows the progress bar first. If either scheduler instance is null, the method throws before
     * subscribing, and the bar stays visible.
     */
    public final void checkForUpdate() {
        AppUpdateBinding binding = (AppUpdateBinding) this.getBinding();
        binding.progressBar.setVisibility(View.VISIBLE);

        UpdateSource source = new UpdateSource();
        CallableObservable base = new CallableObservable(source);
        TaskScheduler background = BackgroundScheduler.instance;

        if (background == null) {
            throw new NullPointerException("scheduler is null");
        } else {
            Stream scheduled = new SubscribeOnObservable(base, background);
            TaskScheduler androidScheduler = MainThreadScheduler.instance;

            if (androidScheduler == null) {
                throw new NullPointerException("scheduler == null");
            } else {
                // observeOn with the main-thread scheduler lets the consumer update views, while
                // subscribeOn above moves the source call onto the background scheduler.
                Stream upstream = scheduled.observeOn(androidScheduler);

                UpdateResultConsumer consumer = new UpdateResultConsumer(this);
                upstream.subscribe(consumer);
            }
        }
    }

    @Override
    public final void onResume() {
        ToolbarBinding toolbar;
        TextView version;
        super.onResume();

        AppUpdateBinding binding = (AppUpdateBinding) this.getBinding();
        toolbar = binding.toolbar;

        version = toolbar.versionText;
        // The null checks allow toolbar layouts that lack the version or build-date view.
        if (version != null) {
            version.setText(StringUtils.getAppVersion());
        }

        TextView buildDate = toolbar.buildDateText;
        if (buildDate != null) {
            buildDate.setText(StringUtils.getBuildDate());
        }

        AppUpdateBinding focusBinding = (AppUpdateBinding) this.getBinding();
        RelativeLayout root = ((AppUpdateBinding) this.getBinding()).rootLayout;

        // Focus setup is repeated on every resume.
        this.setupFocusContainer(focusBinding.focusView, root);
    }

}
