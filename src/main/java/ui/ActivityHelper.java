package ui;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityHelper {
    /** Keeps the screen on while the activity shows. */
    public static void applyScreenSettings(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
