/*
 * Shows three app buttons, each with its own OtherAppClickListener variant, plus a toolbar back
 * button, and titles the screen from the other_application string. The package names and empty
 * text are fixed in the constructor. Every resume reapplies the background image to the root
 * layout.
 */
package com.player.devplayer.activities;

import android.widget.RelativeLayout;

import com.tppro.telecom.R;

import databinding.ActivityOtherAppBinding;

import app.ui.BaseActivity;
import ui.OtherAppClickListener;
import ui.OtherAppInflater;

public final class OtherAppActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public final String emptyText;
    public final String playerAppPackage;
    public final String personalDiaryPackage;

    public OtherAppActivity() {
        super(OtherAppInflater.INSTANCE);
        emptyText = "";
        playerAppPackage = "com.example.videoplayer";
        personalDiaryPackage = "com.example.personaldiary";
    }

    @Override
    public final void setupClickListeners() {
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();

        OtherAppClickListener listener1 = new OtherAppClickListener(this, 1);
        binding.firstAppButton.setOnClickListener(listener1);

        OtherAppClickListener listener2 = new OtherAppClickListener(this, 2);
        binding.secondAppButton.setOnClickListener(listener2);

        OtherAppClickListener listener3 = new OtherAppClickListener(this, 3);
        binding.thirdAppButton.setOnClickListener(listener3);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();

        // The back listener is attached in setupViews, apart from the three app buttons that
        // setupClickListeners wires.
        OtherAppClickListener backListener = new OtherAppClickListener(this, 0);
        binding.toolbar.backButton.setOnClickListener(backListener);

        binding.toolbar.titleText.setText(getString(R.string.other_application));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();
        RelativeLayout layout2 = ((ActivityOtherAppBinding) getBinding()).rootLayout;
        // Applied on each resume rather than once, so a background changed elsewhere while this
        // screen was paused shows on return.
        applyBackground(binding.backgroundImage, layout2);
    }
}
