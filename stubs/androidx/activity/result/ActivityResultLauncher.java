// Stand-in for androidx's ActivityResultLauncher: launch(input) starts the contract's request; the answer goes to the callback.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    public final Activity activity;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, ActivityResultCallback callback, ActivityResultContract contract, int requestCode) {
        this.activity = activity;
        this.callback = callback;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** Starts the request; a permission request (the contract's REQUEST_PERMISSIONS intent) asks the platform for them. */
    public final void launch(Object input) {
        android.content.Intent intent = contract.createIntent(activity, input);
        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
