package b;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** Starts the given intent for a result; the answer is the result code. */
public final class b_2 extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
