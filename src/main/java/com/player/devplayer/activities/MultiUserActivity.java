/*
 * Profile chooser screen that lists users in a RecyclerView, wires the back, toolbar action and
 * add-user controls, and observes four LiveData streams on MultiUserViewModel: user list, login
 * state, error message and loading. setupViews fills the toolbar text and then calls loadUsers,
 * which runs LoadUsersTask in the view model's coroutine scope, so results arrive through the
 * observed userList instead of a return value. The view model is resolved lazily on the first
 * getViewModel call. Back presses open an exit dialog instead of finishing directly.
 */
package com.player.devplayer.activities;

import adapters.UserAdapter;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelKt;

import com.player.devplayer.viewmodels.MultiUserViewModel;
import com.tppro.telecom.R;

import common.Helpers;

import contracts.PermissionsContract;

import databinding.ActivityMultiUserBinding;
import databinding.ToolbarBinding;

import extensions.Extensions;

import interfaces.UserActionListener;

import java.util.ArrayList;

import reflection.ClassRefs;

import results.PermissionResultHandler;

import ui.ActivityHelper;
import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.FunctionObserver;
import ui.InjectableBaseActivity;
import ui.MultiUserClickListener;
import ui.MultiUserInflater;
import ui.MultiUserObserver;

import usertasks.LoadUsersTask;

import app.utils.AppUtils;

public final class MultiUserActivity extends InjectableBaseActivity implements UserActionListener {

    public static final int defaultRequestCode = 0;
    /**
     * Resolves MultiUserViewModel on the first getValue, using the store, factory and
     * creation-extras producers passed here. Later calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy;
    
    public final ActivityResultLauncher permissionLauncher;
    public ArrayList userList;
    public UserAdapter userAdapter;

    public MultiUserActivity() {
        super(MultiUserInflater.INSTANCE, 10);
        userList = new ArrayList();
        ActivityProducer factoryProducer = new ActivityProducer(this, 24);
        viewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(MultiUserViewModel.class), new ActivityProducer(this, 25), factoryProducer, new ExtrasProducer(this, 12));
        
        PermissionsContract permissionsContract = new PermissionsContract();
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches STARTED; calling it later throws.
        permissionLauncher = registerForActivityResult(permissionsContract, new PermissionResultHandler(29, this));
    }

    @Override
    public final void setupClickListeners() {
        ActivityMultiUserBinding binding = (ActivityMultiUserBinding) getBinding();
        LinearLayoutManager layoutManager;
        // A phone in portrait gets a single list, while tablets and landscape phones get a
        // two-column grid. Because onConfigurationChanged recreates phones, this choice is made
        // again after every rotation.
        if (!AppUtils.isTablet(this) && !AppUtils.isLandscape(this)) {
            layoutManager = new LinearLayoutManager(1);
        } else {
            layoutManager = new GridLayoutManager(2);
        }
        
        binding.recyclerView.setLayoutManager(layoutManager);

        MultiUserClickListener backClickListener = new MultiUserClickListener(this, 0);
        binding.backButton.setOnClickListener(backClickListener);

        MultiUserClickListener addUserClickListener1 = new MultiUserClickListener(this, 1);
        binding.toolbar.actionLayout.setOnClickListener(addUserClickListener1);

        MultiUserClickListener addUserClickListener2 = new MultiUserClickListener(this, 2);
        View addUserButton = binding.addUserButton;
        addUserButton.setOnClickListener(addUserClickListener2);
        // The button keeps its listener but starts as GONE, so it takes no space in the layout.
        addUserButton.setVisibility(View.GONE);
    }

    @Override
    public final void setupObservers() {
        MutableLiveData profilesLive = getViewModel().userList;
        MultiUserObserver profilesObserver = new MultiUserObserver(this, 0);
        // Each stream gets its own observer variant tied to this activity's lifecycle. Updates
        // therefore stop after destruction, and the latest value is redelivered when observation
        // becomes active again.
        profilesLive.observe(this, new FunctionObserver(profilesObserver, 8));

        MutableLiveData loginStateLive = getViewModel().loginState;
        MultiUserObserver loginStateObserver = new MultiUserObserver(this, 1);
        loginStateLive.observe(this, new FunctionObserver(loginStateObserver, 8));

        MutableLiveData errorLive = getViewModel().errorMessage;
        MultiUserObserver errorObserver = new MultiUserObserver(this, 2);
        errorLive.observe(this, new FunctionObserver(errorObserver, 8));

        MutableLiveData loadingLive = getViewModel().loading;
        MultiUserObserver loadingObserver = new MultiUserObserver(this, 3);
        loadingLive.observe(this, new FunctionObserver(loadingObserver, 8));
    }

    @Override
    public final void setupViews() {
        ToolbarBinding toolbar = ((ActivityMultiUserBinding) getBinding()).toolbar;
        // INVISIBLE rather than GONE keeps the toolbar's layout positions stable. Dropping
        // focusability keeps D-pad or keyboard focus off the hidden button.
        toolbar.backButton.setVisibility(View.INVISIBLE);
        toolbar.backButton.setFocusable(false);
        String string = getString(R.string.profile);
        toolbar.titleText.setText(string);

        String addUserText = getString(R.string.add_user);
        toolbar.actionText.setText(addUserText);
        toolbar.actionLayout.setVisibility(View.VISIBLE);
        // Runs after the toolbar text is set. The loaded users reach the screen through the
        // userList observer, not through this call.
        loadUsers();
    }

    @Override
    public final void onBackPressed() {
        ActivityHelper.showExitDialog(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Helpers.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Tablets keep their instance across configuration changes; phones are recreated.
        if (!AppUtils.isTablet(this)) {
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTablet(this)) {
            // Any exception from window access is caught and logged, so a failed colour change
            // does not abort onResume.
            try {
                Window window = getWindow();
                if (window != null) {
                    window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadUsers() {
        MultiUserViewModel viewModel = getViewModel();
        // Launching in the view model's scope ties the task to the view model's lifetime, so a
        // phone recreate on rotation does not cancel it.
        Extensions.launch(ViewModelKt.getViewModelScope(viewModel), new LoadUsersTask(viewModel, null));
    }

    public final MultiUserViewModel getViewModel() {
        return (MultiUserViewModel) viewModelLazy.getValue();
    }
}
