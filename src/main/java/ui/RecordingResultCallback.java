/*
 * Handles the answer to a multi-permission request by the recordings screen. The kind field is
 * stored but never read.
 */
package ui;

import androidx.activity.result.ActivityResultCallback;

import com.player.devplayer.activities.RecordingActivity;

import java.util.Map;

/** Kind 0: the answer to the recordings screen's storage permission request; granted, the files load. */
public final class RecordingResultCallback implements ActivityResultCallback {
    public final int kind;
    public final RecordingActivity activity;

    public RecordingResultCallback(int kind, RecordingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map<?, ?> granted = (Map<?, ?>) result;
        // Every entry must be true. An empty map, or any single denied permission, leaves the
        // recordings unloaded.
        if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
            activity.loadRecordings();
        }
    }
}
