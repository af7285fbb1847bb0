/*
 * Guards the parental control screen with a PIN. setupViews titles the toolbar, wires the back
 * button, reads the stored password from the injected ParentalControlDataBase and opens a PIN
 * dialog with it and a callback. The database must be injected before setupViews runs, or
 * throwUninitialized raises. onBackPressed reads a static flag in ResultFlags to choose between
 * finishing with a result and the default back handling.
 */
package com.player.devplayer.activities;

import android.widget.RelativeLayout;

import callbacks.ActivityCallback;

import com.tppro.telecom.R;

import common.Helpers;

import database.ParentalControlDataBase;

import databinding.ActivityParentalControlBinding;
import databinding.ToolbarBinding;

import fragments.ResultFlags;

import listeners.ActivityClickListener;

import ui.ActivityHelper;
import ui.InjectableBaseActivity;
import ui.ParentalControlInflater;

public final class ParentalControlActivity extends InjectableBaseActivity {
    public static final int defaultCode = 0;
    /**
     * Assigned by injection after construction, which is why it is public and not final.
     */
    public ParentalControlDataBase parentalControlDataBase;

    public ParentalControlActivity() {
        super(ParentalControlInflater.INSTANCE, 11);
    }

    @Override
    public final void setupClickListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        ToolbarBinding toolbar = ((ActivityParentalControlBinding) getBinding()).toolbar;
        String title = getString(R.string.parental_control);
        toolbar.titleText.setText(title);
        ActivityClickListener backListener = new ActivityClickListener(9, this);
        toolbar.backButton.setOnClickListener(backListener);
        String pcd;
        if (this.parentalControlDataBase == null) {
            Helpers.throwUninitialized("parentalControlDataBase");
            throw null;
        }
        pcd = parentalControlDataBase.getPassword();
        ParentalControlDataBase database = this.parentalControlDataBase;
        if (database != null) {
            ActivityCallback enterPinClickListener = new ActivityCallback(1, this);
            // The dialog gets the database, the password read above and callback variant 1, which
            // receives the dialog's outcome in this activity.
            ActivityHelper.showPinDialog(this, database, pcd, enterPinClickListener);
        } else {
            Helpers.throwUninitialized("parentalControlDataBase");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        boolean finishWithResult = ResultFlags.finishWithResult;
        if (ResultFlags.finishWithResult) {
            // -1 equals Activity.RESULT_OK, so a caller that started this screen for a result gets
            // success before the screen closes.
            setResult(-1);
            finish();
        } else {
            // When the flag is false, no result is set here and the default back behaviour
            // applies.
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityParentalControlBinding binding = (ActivityParentalControlBinding) getBinding();

        RelativeLayout layout2 = ((ActivityParentalControlBinding) getBinding()).rootLayout;
        applyBackground(binding.backgroundImage, layout2);
    }
}
