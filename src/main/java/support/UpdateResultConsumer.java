/*
 * Receives the outcome of an update check. A String is taken as the latest version and compared
 * with the installed "3.5"; any other object counts as a failed check. Either way the result is
 * shown by running an UpdateCheckRunnable on the current thread.
 */
package support;

import com.player.devplayer.activities.AppUpdateActivity;

import java.util.function.Consumer;

import tasks.UpdateCheckRunnable;

/** Shows an update check's result: the latest version (newer than 3.5 or not), or the failure. */
public final class UpdateResultConsumer implements Consumer<Object> {
    public final AppUpdateActivity activity;

    public UpdateResultConsumer(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // A result of "3.6" gives isNewer true, so the available-update text is shown. "3.5" gives
        // false, so the no-update text is shown with that version.
        if (result instanceof String) {
            new UpdateCheckRunnable(activity, isNewer((String) result, "3.5"), (String) result).run();
        } else {
            // A null version is what makes UpdateCheckRunnable show the failed-check message.
            new UpdateCheckRunnable(activity, false, null).run();
        }
    }

    /** Compares dotted versions part by part as numbers ("3.10" is newer than "3.5"). */
    public static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        // Missing parts count as 0, so "3.5.0" against "3.5" returns false. A part that is not a
        // number makes Integer.parseInt throw NumberFormatException. Equal versions return false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
