/*
 * Passes a stream model to the given cast session's load.
 */
package cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;

public final class CastActions {
    /** Hands the stream to the connected cast session. */
    public static void castModel(Context context, CastSession session, Object model) {
        session.load(model);
    }
}
