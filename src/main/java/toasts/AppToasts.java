package toasts;

import android.widget.Toast;

import com.player.devplayer.activities.AppActivity;

/** Toasts shown on the application's context from anywhere. */
public final class AppToasts {

    /** Shows message for duration ms (long above 2 s, else short); kind is the caller's style, shown alike. */
    public static void show(int duration, int kind, String message) {
        Toast.makeText(AppActivity.instance, message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
