/*
 * Stores and applies the language picked in a radio group.
 */
package ui;

import android.app.Activity;
import android.widget.RadioGroup;

import common.StringUtils;

import prefs.Prefs;

/** The picked language (the checked button's id indexes the languages) is stored and applied. */
public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Activity activity;
    public final String[] languages;

    public LanguageCheckedListener(Activity activity, String[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio buttons' ids must run from 0 to languages.length - 1, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        Prefs.putString("language", languages[checkedId]);
        StringUtils.applyLocale(activity);
        // Recreating the activity reloads its views and strings after the locale is applied.
        activity.recreate();
    }
}
