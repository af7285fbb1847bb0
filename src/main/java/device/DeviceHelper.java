/*
 * Groups device-level helpers: a connectivity check, a toast builder and one EPG cache object
 * shared by the whole process.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.player.devplayer.activities.AppActivity;

public final class DeviceHelper {
    /**
     * One instance for the whole process; every caller of epgCache() shares it and may overwrite
     * its data.
     */
    private static final EpgCache epgCache = new EpgCache();

    public static boolean isInternetAvailable() {
        // Reads the service through the static AppActivity.instance, so that instance must be set
        // before this call. A null manager or no active network gives false.
        ConnectivityManager manager = (ConnectivityManager) AppActivity.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** A toast of the given length in ms (3000 and more is long); the kind (1 success, 3 error) is not shown apart. */
    public static Toast makeToast(int duration, int kind, Context context, String text) {
        // Only the length picks the toast kind: 2000 gives LENGTH_SHORT, while 3000 or 5000 gives
        // LENGTH_LONG. The toast is returned but not shown.
        return Toast.makeText(context, text, duration >= 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static EpgCache epgCache() {
        return epgCache;
    }

    /** The EPG listings kept in memory. */
    public static final class EpgCache {
        public Object data;
    }
}
