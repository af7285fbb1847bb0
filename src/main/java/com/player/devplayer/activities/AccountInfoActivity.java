/*
 * Shows the account's details read from PlaylistPrefs.prefs, plus an expiry date from AppUtils,
 * with a toolbar back arrow and back and refresh footer buttons. The LogViewModel is built lazily
 * by ViewModelLazy the first time observeViewModel asks for it. Its success and error LiveData are
 * each observed through a different LogUpdateHandler variant. initData fills every field once
 * through populateAccountInfo, while onResume only rebuilds the focus container.
 */
package com.player.devplayer.activities;

import bindings.AccountInfoBinding;
import bindings.ButtonsBinding;
import bindings.ToolbarWithTitleBinding;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import ui.AccountInfoClickListener;
import ui.AccountInfoInflater;
import ui.LazyProducer;
import ui.LogUpdateHandler;
import ui.ValueObserver;
import ui.ViewModelActivity;
import ui.ViewModelProducer;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.viewmodels.LogViewModel;
import com.tppro.telecom.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import reflect.ClassReferences;

import app.utils.AppUtils;

import support.ButtonFocusListener;

public final class AccountInfoActivity extends ViewModelActivity {

    /**
     * A lazy holder: the view model is created on the first getValue call, and the same instance
     * is returned after that.
     */
    public final ViewModelLazy viewModel;

    public AccountInfoActivity() {
        super(AccountInfoInflater.INSTANCE, 0);
        ViewModelProducer factory = new ViewModelProducer(this, 0);
        // The arguments follow ViewModelLazy's order (class, store producer, factory producer,
        // creation-extras producer), so variant 1 supplies the store and variant 0 the factory.
        this.viewModel = new ViewModelLazy(
            ClassReferences.of(LogViewModel.class),
            new ViewModelProducer(this, 1),
            factory,
            new LazyProducer(this, 0)
        );
    }

    @Override
    public final void initViews() {
        AccountInfoBinding binding = (AccountInfoBinding) this.getBinding();

        ToolbarWithTitleBinding toolbar = binding.toolbar;
        ((TextView) toolbar.titleText).setText(this.getString(R.string.account_info));
        ((ImageView) toolbar.backImage).setOnClickListener(
            new AccountInfoClickListener(this, 0)
        );

        ButtonsBinding buttons = binding.buttons;
        String refreshText = this.getString(R.string.refresh);
        ((Button) buttons.actionButton).setText(refreshText);

        Button backButton = (Button) buttons.backButton;
        String backText = this.getString(R.string.back);
        backButton.setText(backText);
        backButton.setOnClickListener(
            new AccountInfoClickListener(this, 1)
        );

        // The action button labelled Refresh above gets the refresh handler, and both footer
        // buttons get the same focus-listener setup.
        Button refresh = (Button) buttons.actionButton;
        refresh.setOnClickListener(
            new AccountInfoClickListener(this, 2)
        );

        refresh.setOnFocusChangeListener(
            new ButtonFocusListener(refresh, this, false)
        );

        backButton.setOnFocusChangeListener(
            new ButtonFocusListener(backButton, this, false)
        );
    }

    @Override
    public final void observeViewModel() {
        // This first getValue creates the view model; the second call below returns the same
        // instance.
        LogViewModel vm = (LogViewModel) this.viewModel.getValue();

        LogUpdateHandler onSuccess = new LogUpdateHandler(this, 0);
        ValueObserver obs1 = new ValueObserver(onSuccess, 0);
        // With this activity as lifecycle owner, values are delivered only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        vm.successData.observe(this, obs1);

        LogViewModel vm2 = (LogViewModel) this.viewModel.getValue();

        LogUpdateHandler onError = new LogUpdateHandler(this, 1);
        ValueObserver obs2 = new ValueObserver(onError, 0);
        vm2.errorData.observe(this, obs2);
    }

    @Override
    public final void onResume() {
        super.onResume();

        AccountInfoBinding binding = (AccountInfoBinding) this.getBinding();
        RelativeLayout root = ((AccountInfoBinding) this.getBinding()).rootLayout;
        // Runs on every resume, so the focus container is set up again whenever the user returns
        // to the screen.
        this.setupFocusContainer(binding.contentView, root);
    }

    @Override
    public final void initData() {
        this.populateAccountInfo();
    }

    /**
     * Each value that ends up as an empty string is shown as the n_a text; a non-empty value is
     * shown as stored.
     */
    public final void populateAccountInfo() {
        AccountInfoBinding binding = (AccountInfoBinding) this.getBinding();

        // PlaylistPrefs.prefs is assigned in AppActivity.onCreate only inside its branch. If it is still null,
        // every field below falls back to its default.
        SharedPreferences usernamePrefs = PlaylistPrefs.prefs;
        String username = usernamePrefs != null ? usernamePrefs.getString("username", "") : null;
        if (username == null) {
            username = "";
        }

        SharedPreferences statusPrefs = PlaylistPrefs.prefs;
        String status = statusPrefs != null ? statusPrefs.getString("status", "") : null;
        if (status == null) {
            status = "";
        }

        SharedPreferences activePrefs = PlaylistPrefs.prefs;
        String activeConnections = activePrefs != null ? activePrefs.getString("activeconnection", "") : null;
        if (activeConnections == null) {
            activeConnections = "";
        }

        SharedPreferences maxPrefs = PlaylistPrefs.prefs;
        String maxConnections = maxPrefs != null ? maxPrefs.getString("MaxConnection", "") : null;
        if (maxConnections == null) {
            maxConnections = "";
        }

        SharedPreferences trialPrefs = PlaylistPrefs.prefs;
        // Trial status defaults to No rather than an empty string, so a missing key shows No and
        // only a stored empty string shows n_a.
        String trialStatus = trialPrefs != null ? trialPrefs.getString("istrail", "No") : null;
        if (trialStatus == null) {
            trialStatus = "No";
        }

        SharedPreferences createdPrefs = PlaylistPrefs.prefs;
        String createdAt = createdPrefs != null ? createdPrefs.getString("createdAt", "") : null;
        if (createdAt == null) {
            createdAt = "";
        }

        boolean hasUsername = username.length() > 0;

        binding.usernameText.setText(
            hasUsername ? username : this.getString(R.string.n_a)
        );

        if (status.length() > 0) {
            binding.statusText.setText(status);
        } else {
            binding.statusText.setText(this.getString(R.string.n_a));
        }

        if (activeConnections.length() > 0) {
            binding.activeConnectionText.setText(activeConnections);
        } else {
            binding.activeConnectionText.setText(this.getString(R.string.n_a));
        }

        if (maxConnections.length() > 0) {
            binding.maxConnectionText.setText(maxConnections);
        } else {
            binding.maxConnectionText.setText(this.getString(R.string.n_a));
        }

        if (trialStatus.length() > 0) {
            binding.trialText.setText(trialStatus);
        } else {
            binding.trialText.setText(this.getString(R.string.n_a));
        }

        if (createdAt.length() > 0) {
            // Starts at 1 so that an unparseable value still formats, as one second after the
            // epoch, instead of failing.
            long timestamp = 1L;

            try {
                // createdAt is treated as whole seconds. Integer.parseInt rejects decimals and
                // anything above 2147483647, and the empty catch leaves timestamp at 1.
                timestamp = Integer.parseInt(createdAt);
            } catch (NumberFormatException e) {
            }

            SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // Multiplying the long by 1000L turns seconds into milliseconds without int overflow;
            // for example, 86400 becomes 86400000 ms, one day after the epoch. The date is
            // formatted in the default locale and time zone.
            String formattedDate = formatter.format(new Date(timestamp * 1000L));
            binding.createdAtText.setText(formattedDate);
        } else {
            binding.createdAtText.setText(this.getString(R.string.n_a));
        }

        String expiryDate = AppUtils.getExpiryDate(this);
        // The expiry text is used exactly as returned, with no n_a fallback.
        binding.expiryText.setText(expiryDate);
    }
}
