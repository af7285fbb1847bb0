// Stand-in for androidx's OnContextAvailableListener: told when the activity's context is ready, before onCreate's own work.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
