/*
 * Builds a toast through DeviceHelper with the app activity's instance as context.
 */
package toasts;

import com.player.devplayer.activities.AppActivity;

import device.DeviceHelper;

/** Toasts shown on the application's context from anywhere. */
public final class AppToasts {
    public static void show(int duration, int kind, String message) {
        DeviceHelper.makeToast(duration, kind, AppActivity.instance, message).show();
    }
}
