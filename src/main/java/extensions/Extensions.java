/*
 * Adds permission and screen helpers on top of ViewFinder's view helpers. The storage permission
 * flow runs in two steps. First, hasStoragePermission checks the one permission that
 * storagePermissions picks for the running API level and requests it if needed. Then the
 * activity's onRequestPermissionsResult passes the answer to handlePermissionResult, which
 * recognises it by STORAGE_REQUEST.
 */
package extensions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import views.ViewFinder;

/** The screens' extension helpers; the view helpers are those of ViewFinder. */
public final class Extensions extends ViewFinder {
    /** The activity's view-model factory: the app's own (delegate) already creates every view model. */
    public static androidx.lifecycle.ViewModelProvider.Factory activityViewModelFactory(android.app.Activity activity, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        // The activity is not consulted; the delegate is returned as it came.
        return delegate;
    }

    /** The request code of the storage permission request hasStoragePermission makes. */
    public static final int STORAGE_REQUEST = 101;

    /** The permission that reads media files (video on Android 13 and later). */
    public static String[] storagePermissions() {
        // The choice rests on the device's API level: on 33 (TIRAMISU) or later the array holds
        // READ_MEDIA_VIDEO, and on 32 or earlier READ_EXTERNAL_STORAGE.
        return new String[] {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** True when the storage permission is held; otherwise it is asked for (answer: onRequestPermissionsResult, STORAGE_REQUEST). */
    public static boolean hasStoragePermission(Activity activity) {
        String[] permissions = storagePermissions();
        // Checking index 0 alone is enough, because storagePermissions always returns one element.
        if (activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(permissions, STORAGE_REQUEST);
        return false;
    }

    /**
     * True when the answer to hasStoragePermission's request grants it. Refused, it is asked again
     * through the launcher (whose answer goes to its callback) when the platform says to explain it.
     */
    public static boolean handlePermissionResult(int requestCode, String[] permissions, int[] results, Activity activity, ActivityResultLauncher launcher) {
        // An empty results array, which the platform sends when the request was interrupted,
        // counts as not granted, as does an answer to any other request code.
        if (requestCode != STORAGE_REQUEST || results.length == 0) {
            return false;
        }
        if (results[0] == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // When the platform reports that no rationale is due, nothing more is asked, and the false
        // result alone informs the caller.
        if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
            launcher.launch(permissions);
        }
        return false;
    }

    /** The empty view's picture. */
    public static void showEmptyImage(Activity activity, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        imageView.setVisibility(android.view.View.VISIBLE);
    }
}
