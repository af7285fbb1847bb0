/*
 * Maps each screen to the function that inflates its binding; BaseActivity(LayoutIds) takes the
 * inflater from here.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import ui.SettingInflater;

/** Screens' layouts, each naming the inflater of its binding. */
public enum LayoutIds {
    SETTINGS(SettingInflater.INSTANCE);

    public final Function1 inflater;

    LayoutIds(Function1 inflater) {
        this.inflater = inflater;
    }
}
