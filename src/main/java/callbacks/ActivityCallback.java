/*
 * Runs the action chosen by kind. For kind 1 it sets the shared finishWithResult flag; any other
 * kind does nothing.
 */
package callbacks;

import android.app.Activity;

import fragments.ResultFlags;

/** Run when a screen's check passes, by kind: 1 the parental PIN was accepted. */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Code that later checks the static flag sees true from then on.
                ResultFlags.finishWithResult = true;
                break;
        }
    }
}
