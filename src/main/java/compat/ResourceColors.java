/*
 * Resolves a colour resource id to an ARGB int through the context.
 */
package compat;

import android.content.Context;

/** Colour resources resolved against the context's theme. */
public class ResourceColors {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
