/*
 * Animates a stored view's scale on focus changes. The target scale is set per listener.
 */
package support;

import android.content.Context;
import android.view.View;

/** Grows the view by the given scale while it has the D-pad focus. */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View view;
    public final float scale;
    public final Context context;

    public FocusScaleListener(View view, float scale, Context context) {
        this.view = view;
        this.scale = scale;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // With a scale of 1.1, a focused view grows by 10% over 150 ms and shrinks back to 1.0
        // when focus leaves. The stored view is animated, not v.
        float size = hasFocus ? scale : 1.0f;
        view.animate().scaleX(size).scaleY(size).setDuration(150).start();
    }
}
