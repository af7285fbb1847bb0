/*
 * Hosts a log screen by placing a new M3uLogFragment into the layout's fragment container in
 * setupViews, and exposes a Hilt component through an ActivityComponentManager built on first
 * request. The constructor registers an injection listener that fires once a context is available.
 * On phones, a configuration change rebuilds the activity, and each resume refreshes the system
 * bars.
 */
package com.player.devplayer.activities;

import android.content.res.Configuration;

import androidx.appcompat.app.InjectionListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.ViewModelProvider;

import com.tppro.telecom.R;

import common.Helpers;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import extensions.Extensions;

import fragments.M3uLogFragment;

import app.ui.BaseActivity;
import ui.M3uLogInflater;

import app.utils.AppUtils;

public final class M3uLogActivity extends BaseActivity implements ComponentProvider {
    /**
     * Created on the first generatedComponent call. It is volatile so that the double-checked lock
     * in that method sees a fully built instance when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock;

    public boolean componentInjected;

    public M3uLogActivity() {
        super(M3uLogInflater.INSTANCE);
        componentLock = new Object();
        componentInjected = false;
        // Injection waits for the context-available callback because the activity has no usable
        // context inside its constructor.
        addOnContextAvailableListener(new InjectionListener(this, 13));
    }

    @Override
    public final void setupClickListeners() {
    }

    @Override
    public final void setupViews() {
        M3uLogFragment m3uLogFragment = new M3uLogFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // replace removes whatever fragment already sits in fragmentContainer, so calling
        // setupViews again leaves a single log fragment instead of stacking copies.
        transaction.replace(R.id.fragmentContainer, m3uLogFragment);
        // Passing false forbids state loss, so this must run before the activity saves its state.
        // The transaction is not added to the back stack.
        transaction.commitInternal(false);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Extensions.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Helpers.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Phones are rebuilt from scratch on rotation or any other configuration change. Tablets
        // keep the current instance and layout.
        if (!AppUtils.isTablet(this)) {
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTablet(this)) {
             updateSystemBars();
        }
    }
}
