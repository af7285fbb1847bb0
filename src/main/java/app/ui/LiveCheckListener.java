/*
 * Writes a checkbox's checked state to Prefs as a boolean, with the kind number choosing the key.
 * Kinds 0 to 9 each name their own key in the switch. Any other kind, whether 10 or more or
 * negative, writes isHideLiveName. For example, kind 7 with the box checked stores
 * auto_play_live_channel = true.
 */
package app.ui;

import android.widget.CompoundButton;

import prefs.Prefs;

/** Stores a live (and series play) checkbox's state under the key its kind names. */
public final class LiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public LiveCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        String key = switch (kind) {
            case 0 -> "isHideSeriesName";
            case 1 -> "auto_play_next_series";
            case 2 -> "autoPlaySeriesTrailer";
            case 3 -> "hideFavLive";
            case 4 -> "hideUnCategoryLiveEnable";
            case 5 -> "hideRecentWatchLive";
            case 6 -> "live_type";
            case 7 -> "auto_play_live_channel";
            case 8 -> "hideAllLiveCat";
            case 9 -> "hideLiveTv";
            default -> "isHideLiveName";
        };
        Prefs.putBoolean(key, checked);
    }
}
