/*
 * Builds the request-permissions intent from a String array. It turns the returned intent into a
 * map from each permission to a granted flag, kept in the order the result intent lists them.
 * Neither method keeps state between calls.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.LinkedHashMap;

/** Asks for several permissions at once; the answer maps each permission to whether it was granted. */
public final class PermissionsContract extends ActivityResultContract {
    public static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public final Intent createIntent(Context context, Object input) {
        // input must be a String[]; anything else throws ClassCastException.
        return new Intent(ACTION).putExtra(PERMISSIONS, (String[]) input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        // A null intent, as after a cancelled request, leaves both arrays null and gives an empty
        // map; resultCode is never read.
        String[] permissions = intent != null ? intent.getStringArrayExtra(PERMISSIONS) : null;
        int[] results = intent != null ? intent.getIntArrayExtra(GRANT_RESULTS) : null;
        for (int i = 0; permissions != null && results != null && i < permissions.length; i++) {
            // A result of 0, PackageManager.PERMISSION_GRANTED, maps to true. For example,
            // {CAMERA, RECORD_AUDIO} with {0, -1} gives {CAMERA=true, RECORD_AUDIO=false}.
            granted.put(permissions[i], results[i] == 0);
        }
        return granted;
    }
}
