/*
 * Writes the EPG time shift chosen in the settings spinner to Prefs under epg_time_shift, stored
 * as the selected item's string form.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import a9.SettingBinding;

import prefs.Prefs;

/** The app's spinner listener; kind 3 stores the EPG time shift picked on the settings screen. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3:
                // Only kind 3 acts, and its owner must be a SettingBinding. Any other kind ignores
                // the selection, and a cleared selection changes nothing.
                Prefs.putString("epg_time_shift", String.valueOf(((SettingBinding) owner).spinnerEpgTimeShift.getItemAtPosition(position)));
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
