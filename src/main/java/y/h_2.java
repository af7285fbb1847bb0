package y;

import android.content.Context;

import compat.ResourceColors;

public final class h_2 {
    /** The colour resource's value. */
    public static int b(Context context, int id) {
        return ResourceColors.getColor(context, id);
    }
}
