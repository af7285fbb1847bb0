/*
 * Serves as the ActivityResultCallback of a permission launcher. The kind and owner given at
 * registration are kept on the instance, and onActivityResult returns without reading them or the
 * result.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

/** The answer to a screen's permission request (kind 29: the profile screen's; it acts on none). */
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public PermissionResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
