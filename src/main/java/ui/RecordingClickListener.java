/*
 * One click handler serves the whole recordings toolbar, with kind choosing the action. Each click
 * reaches the toolbar afresh through the activity's binding. After a change of layout or order,
 * the handler calls the activity's updateList. The layout choice is kept in the
 * videodetailviewtype preference, which is true for grid.
 */
package ui;

import android.view.View;

import com.player.devplayer.activities.RecordingActivity;

import databinding.ActivityRecordingBinding;
import databinding.SearchToolbarBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import prefs.Prefs;

/**
 * The recordings screen's toolbar: 0 the grid icon (shown in grid mode) switches to the list, 1 the
 * list icon to the grid; 2 and 6 back (closing the search bar first); 3 opens the search bar; 4 sorts
 * by name (again: the other way); 5 the menu leaves.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingActivity activity;
    public final int kind;

    public RecordingClickListener(RecordingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        SearchToolbarBinding toolbar = ((ActivityRecordingBinding) activity.getBinding()).toolbar;
        switch (kind) {
            case 0:
            case 1:
                // Kind 1 gives grid true, so the list icon hides and the grid icon shows; kind 0
                // does the reverse. The preference is written before updateList is called.
                boolean grid = kind == 1;
                Prefs.putBoolean("videodetailviewtype", grid);
                toolbar.listIcon.setVisibility(grid ? View.GONE : View.VISIBLE);
                toolbar.gridIcon.setVisibility(grid ? View.VISIBLE : View.GONE);
                activity.updateList();
                break;
            case 3:
                toolbar.headerLayout.setVisibility(View.GONE);
                toolbar.searchBarLayout.setVisibility(View.VISIBLE);
                toolbar.searchEditText.requestFocus();
                break;
            case 4:
                // With no list loaded, the click does nothing.
                if (activity.recordingList != null) {
                    // Sorting a copy lets the result be compared with the current order. For
                    // example, [b, a] sorts to [a, b], which differs, so the sorted copy is kept.
                    // A second press finds [a, b] already sorted and reverses it to [b, a]. The
                    // comparison ignores case, so "a" and "B" order as a before B.
                    ArrayList<File> sorted = new ArrayList<File>(activity.recordingList);
                    sorted.sort(Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER));
                    if (sorted.equals(activity.recordingList)) {
                        Collections.reverse(sorted);
                    }
                    activity.recordingList = sorted;
                    activity.updateList();
                }
                break;
            case 5:
                activity.finish();
                break;
            // Kinds 2 and 6, and any other kind not listed above, land here.
            default:
                if (toolbar.searchBarLayout.getVisibility() == View.VISIBLE) {
                    activity.closeSearch();
                } else {
                    activity.finish();
                }
                break;
        }
    }
}
