/*
 * Lets the user pick the app language from a fixed list of codes. initData adds one styled
 * RadioButton per code to languageGroup, checks the one matching the stored language, and then
 * attaches a LanguageCheckedListener that receives the same code array. When returnToDashboard is
 * set, back opens DashboardActivity instead of doing the default back.
 */
package com.player.devplayer.activities;

import bindings.LanguageBinding;
import bindings.ToolbarBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import ui.AppLanguageInflater;
import app.ui.BaseActivity;
import ui.LanguageCheckedListener;

import com.tppro.telecom.R;

import prefs.Prefs;

import util.StringUtils;

import navigation.NavClickListener;

import compat.Colors;
import compat.Drawables;

import support.FocusScaleListener;

public final class AppLanguageActivity extends BaseActivity {

    /**
     * Read only by onBackPressed; when true, back starts DashboardActivity and finishes this
     * screen.
     */
    public boolean returnToDashboard;


    public AppLanguageActivity() {
        super(AppLanguageInflater.INSTANCE);
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Initialize the list of supported languages
        final String[] supportedLanguages = new String[]{"en", "ar", "fr", "fi", "de", "el", "it", "pl", "pt", "ro", "es", "sv", "tr"};

        // Get the currently selected language from preferences
        SharedPreferences sharedPreferences = Prefs.helperPrefs;
        // pt is used both when the helper preferences are absent and when no language has been
        // stored.
        String currentLanguage = "pt";
        if (sharedPreferences != null) {
            String stored = sharedPreferences.getString("language", "pt");
            if (stored != null) {
                currentLanguage = stored;
            }
        }

        // Iterate over the supported languages to create RadioButtons
        int index = 0;
        for (String language : supportedLanguages) {
            // Get the display name for the language
            String displayName = StringUtils.getLanguageName(language);


            // Create a new RadioButton for each language
            RadioButton radioButton = new RadioButton(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setText(displayName);
            // The id equals the language's index in supportedLanguages, so id 2 is fr; reordering
            // the array or inserting codes changes which code each id stands for.
            radioButton.setId(index);
            // These values are raw numbers: margins and padding are in pixels, and the text size
            // is in scaled pixels, setTextSize's default unit.
            params.setMargins(20, 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioButton.setTextColor(Colors.getColor(this, R.color.white));
            radioButton.setButtonDrawable(Drawables.getDrawable(this, R.drawable.radio_selector));
            radioButton.setPadding(50, 10, 20, 20);
            radioButton.setTextSize(20);

            // Check if this language is the current one
            boolean isChecked = StringUtils.isSameLanguage(language, currentLanguage);
            // Buttons are checked before the group's change listener is attached below, so
            // building the list does not fire a language change.
            radioButton.setChecked(isChecked);

            // Set focus change listener for visual feedback
            radioButton.setOnFocusChangeListener(new FocusScaleListener(radioButton, 1.09f, this));

            // Add the RadioButton to the language group
            LanguageBinding binding = (LanguageBinding) this.getBinding();
            binding.languageGroup.addView(radioButton);

            index++;
        }

        // Set the OnCheckedChangeListener for the RadioGroup
        LanguageBinding binding = (LanguageBinding) this.getBinding();
        LanguageCheckedListener checkedListener = new LanguageCheckedListener(this, supportedLanguages);
        // The listener receives the same array whose indices became the button ids.
        binding.languageGroup.setOnCheckedChangeListener(checkedListener);

        // Set up the back button and title
        ToolbarBinding toolbar = ((LanguageBinding) this.getBinding()).toolbar;
        toolbar.backButton.setOnClickListener(new NavClickListener(6, this));

        String appLanguage = this.getString(R.string.app_language);
        toolbar.titleText.setText(appLanguage);
    }

    @Override
    public final void onBackPressed() {
        if (returnToDashboard) {
            Intent intent = new Intent(this, DashboardActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        LanguageBinding binding = (LanguageBinding) this.getBinding();
        RelativeLayout root = ((LanguageBinding) this.getBinding()).rootLayout;

        // Focus setup is redone on every resume.
        this.setupFocusContainer(binding.focusView, root);
    }

}
