/*
 * Looks up a drawable by resource id through the given context's theme.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
