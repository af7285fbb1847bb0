// Stand-in for AppCompat's PopupMenu: inflate(menuRes) inflates the menu, menuItemClickListener is the item click listener, popup the helper that shows it (the platform PopupMenu).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import popup.PopupHelper;

public class PopupMenu {
    public final android.widget.PopupMenu menu;
    /**
     * A plain field here; AppCompat sets this through setOnMenuItemClickListener.
     */
    public android.widget.PopupMenu.OnMenuItemClickListener menuItemClickListener;
    public final PopupHelper popup;

    public PopupMenu(Context context, View anchor) {
        menu = new android.widget.PopupMenu(context, anchor);
        menu.setOnMenuItemClickListener(item -> menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item));
        popup = new PopupHelper(menu, anchor);
    }

    public void inflate(int menuRes) {
        menu.inflate(menuRes);
    }
}
