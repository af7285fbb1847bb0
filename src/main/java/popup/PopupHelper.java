/*
 * Tracks whether its PopupMenu is on screen. showPopup sets the flag after show, and the dismiss
 * listener clears it, so isShowing follows every dismissal.
 */
package popup;

import android.view.View;
import android.widget.PopupMenu;

/** Shows a popup menu at its anchor view. */
public final class PopupHelper {
    public final PopupMenu menu;
    public final View anchor;
    public boolean showing;

    public PopupHelper(PopupMenu menu, View anchor) {
        this.menu = menu;
        this.anchor = anchor;
        // Replaces any dismiss listener already set on the menu.
        menu.setOnDismissListener(m -> showing = false);
    }

    public final boolean isShowing() {
        return showing;
    }

    /** Shows the menu at the anchor (the offsets and flags of AppCompat's helper are not used by the platform menu). */
    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        menu.show();
        showing = true;
    }
}
