/*
 * Animates the given button's scale whenever the view it listens to gains or loses focus.
 */
package support;

import android.content.Context;
import android.view.View;

/** Grows a button while it has the D-pad focus; a large button grows less. */
public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final View button;
    public final Context context;
    public final boolean large;

    public ButtonFocusListener(View button, Context context, boolean large) {
        this.button = button;
        this.context = context;
        this.large = large;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A normal button scales to 1.05 on focus and a large one to 1.02. On losing focus, both
        // return to 1.0, always over a 150 ms animation. The animated view is the stored button,
        // not the v passed in.
        float size = hasFocus ? (large ? 1.02f : 1.05f) : 1.0f;
        button.animate().scaleX(size).scaleY(size).setDuration(150).start();
    }
}
