/*
 * Gives player layouts a static attach hook for their peer-to-peer area; attach leaves the view
 * untouched.
 */
package databinding;

import android.view.View;

/** The peer-to-peer status area of the player layouts; it binds no views of its own here. */
public final class P2pLayoutHelper {
    public static void attach(View p2pLayout) {
    }
}
