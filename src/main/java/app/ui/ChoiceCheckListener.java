/*
 * Writes the checked button of a settings radio group to Prefs, with the kind number choosing both
 * the key and how the button id becomes a value. Kinds 0, 1 and 4 store whether one particular
 * button is checked. Kinds 2 and 3 store a stream suffix, kind 5 stores a time pattern, and kinds
 * 6 and 7 store a dashboard view number from 1 to 3. Every other kind falls to the default, which
 * also stores a view number.
 */
package app.ui;

import android.widget.RadioGroup;

import com.tppro.telecom.R;

import prefs.Prefs;

/** Stores the choice of a settings radio group; kind names the group. */
public final class ChoiceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    public ChoiceCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any kind above 7 or below 0 reaches the default and writes liveDashboardView.
        switch (kind) {
            case 0:
                Prefs.putBoolean("decoder", checkedId == R.id.rb_decoder_on);
                break;
            case 1:
                Prefs.putBoolean("external_epg", checkedId == R.id.rb_epg_external);
                break;
            case 2:
                Prefs.putString("live_format", format(checkedId));
                break;
            case 3:
                Prefs.putString("cast_live_format", format(checkedId));
                break;
            case 4:
                Prefs.putBoolean("castType", checkedId == R.id.rb_cast_type_on);
                break;
            case 5:
                // The value stored is a date-format pattern: HH:mm shows 14:05 in 24-hour form,
                // while hh:mm a shows 02:05 PM.
                Prefs.putString("time_format", checkedId == R.id.rb_time24 ? "HH:mm" : "hh:mm a");
                break;
            case 6:
                Prefs.putInt("movieDashboardContentView", view(checkedId, R.id.rb_movie_dashboard1, R.id.rb_movie_dashboard2));
                break;
            case 7:
                Prefs.putInt("seriesDashboardContentView", view(checkedId, R.id.rb_series_dashboard1, R.id.rb_series_dashboard2));
                break;
            default:
                Prefs.putInt("liveDashboardView", view(checkedId, R.id.rb_live_dashboard1, R.id.rb_live_dashboard2));
                break;
        }
    }

    /** The stream format of a live or cast button; the default button stores "". */
    private static String format(int checkedId) {
        // Live and cast ids are tested together, so a single mapping serves both kind 2 and kind
        // 3.
        if (checkedId == R.id.rb_live_ts || checkedId == R.id.rb_cast_ts) {
            return ".ts";
        }
        if (checkedId == R.id.rb_live_m3u8 || checkedId == R.id.rb_cast_m3u8) {
            return ".m3u8";
        }
        if (checkedId == R.id.rb_live_mpd || checkedId == R.id.rb_cast_mpd) {
            return ".mpd";
        }
        return "";
    }

    private static int view(int checkedId, int first, int second) {
        // For example, checking first gives 1, checking second gives 2, and any other button gives
        // 3.
        return checkedId == first ? 1 : checkedId == second ? 2 : 3;
    }
}
