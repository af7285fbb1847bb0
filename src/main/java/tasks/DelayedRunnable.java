/*
 * Defers an action tied to an activity and a model until this Runnable is run. The kind chooses
 * the action, and only kind 3 does anything.
 */
package tasks;

import android.app.Activity;

import app.utils.AppUtils;

import com.player.devplayer.models.StreamDataModel;
import com.bumptech.glide.AppState;

/** Kind 3: the progress shown for the last live channel ends and the channel is played (or cast) through AppUtils. */
public final class DelayedRunnable implements Runnable {
    public final Activity activity;
    public final Object model;
    public final int kind;

    public DelayedRunnable(Activity activity, Object model, int kind) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 3 return without doing anything.
        switch (kind) {
            case 3:
                AppState.dismissProgress();
                // For kind 3 the model must be a StreamDataModel, or the cast throws
                // ClassCastException. Its categoryId travels with it, and "live" marks the stream
                // type for AppUtils.
                StreamDataModel stream = (StreamDataModel) model;
                AppUtils.INSTANCE.castOrPlayStream(activity, stream, stream.categoryId, "live");
                break;
            default:
                break;
        }
    }
}
