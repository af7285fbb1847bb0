/*
 * Updates the recordings screen when its observed media list changes.
 */
package ui;

import androidx.lifecycle.Observer;

import com.player.devplayer.activities.RecordingActivity;

import java.util.ArrayList;

/** Kind 1: the media files loaded for the recordings screen are listed. */
public final class ListObserver implements Observer {
    public final Object owner;
    public final int kind;

    public ListObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        RecordingActivity activity = (RecordingActivity) owner;
        // The kind is not checked. The owner must be a RecordingActivity and the value an
        // ArrayList, and the list is replaced before updateList redraws from it.
        activity.recordingList = (ArrayList) value;
        activity.updateList();
    }
}
