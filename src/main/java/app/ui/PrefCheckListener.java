/*
 * Writes a settings checkbox's checked state to Prefs as a boolean, with the kind number picking
 * the key. Kinds 1 to 28 each have their own key. Every other kind, including 0 and anything above
 * 28, falls to the default and writes hideAllSeriesCat. A new setting therefore needs its own case
 * before the default; a number past 28 on its own would overwrite hideAllSeriesCat.
 */
package app.ui;

import android.widget.CompoundButton;

import prefs.Prefs;

/** Stores a settings checkbox's state under the key its kind names. */
public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public PrefCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // For example, kind 12 with the box checked stores hideEpg = true, while kind 0 stores
        // hideAllSeriesCat.
        String key = switch (kind) {
            case 1 -> "useAudioDecoder";
            case 2 -> "isRedirectionCastEnable";
            case 3 -> "OpenSLES";
            case 4 -> "openGLPixelFormat";
            case 5 -> "subTitleEnable";
            case 6 -> "useUserAgent";
            case 7 -> "autoBootEnable";
            case 8 -> "hideParentalLockedCat";
            case 9 -> "autoDataUpdateEnable";
            case 10 -> "autoEPGDataUpdateEnable";
            case 11 -> "hideItemCounts";
            case 12 -> "hideEpg";
            case 13 -> "hideEpgProgressbar";
            case 14 -> "resumeEnable";
            case 15 -> "hideFavMovie";
            case 16 -> "showMovieTrailerControls";
            case 17 -> "hideUnCategoryMovieEnable";
            case 18 -> "hideRecentWatchMovie";
            case 19 -> "movieType";
            case 20 -> "hideAllMovieCat";
            case 21 -> "isHideMovieName";
            case 22 -> "auto_play_next_movies";
            case 23 -> "autoPlayMovieTrailer";
            case 24 -> "hideFavSeries";
            case 25 -> "showSeriesTrailerControls";
            case 26 -> "hideUnCategorySeriesEnable";
            case 27 -> "hideRecentWatchSeries";
            case 28 -> "seriesType";
            default -> "hideAllSeriesCat";
        };
        Prefs.putBoolean(key, checked);
    }
}
