// Stand-in for androidx's ActivityResultContracts: StartActivityForResult starts the given intent; the answer is the result code.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public final class ActivityResultContracts {
    public static final class StartActivityForResult extends ActivityResultContract {
        @Override
        public final Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // Returns only the code; androidx wraps both the code and the data in an
            // ActivityResult.
            return resultCode;
        }
    }
}
