/*
 * Shows the result of an update check on the update screen's binding.
 */
package tasks;

import android.view.View;

import bindings.AppUpdateBinding;

import com.player.devplayer.activities.AppUpdateActivity;
import com.tppro.telecom.R;

/** Shows a check's outcome: the newer version when there is one, else "no update"; a null version a failed check. */
public final class UpdateCheckRunnable implements Runnable {
    public final AppUpdateActivity activity;
    public final boolean updateAvailable;
    public final String version;

    public UpdateCheckRunnable(AppUpdateActivity activity, boolean updateAvailable, String version) {
        this.activity = activity;
        this.updateAvailable = updateAvailable;
        this.version = version;
    }

    @Override
    public final void run() {
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        // The progress bar is hidden for every outcome. These calls touch views, so run() must run
        // on the main thread.
        binding.progressBar.setVisibility(View.GONE);
        if (version == null) {
            binding.messageText.setText(R.string.update_check_failed);
        } else {
            // The version is passed as the format argument of the chosen string resource.
            binding.messageText.setText(activity.getString(updateAvailable ? R.string.update_available : R.string.no_update, version));
        }
    }
}
