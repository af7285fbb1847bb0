/*
 * Filters the recordings screen's adapter with the search box text after every change; the
 * before-change and on-change callbacks do nothing. owner must be a RecordingActivity, because it
 * is cast whatever kind holds.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.player.devplayer.activities.RecordingActivity;

/** The app's search-text watcher: kind 2, the recordings screen's search text filters its list. */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        RecordingActivity activity = (RecordingActivity) owner;
        // Text typed before the adapter exists is not applied.
        if (activity.recordingAdapter != null) {
            activity.recordingAdapter.getFilter().filter(text.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
