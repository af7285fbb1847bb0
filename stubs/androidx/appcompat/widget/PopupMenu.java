// Stand-in for AppCompat's PopupMenu: m(menuRes) inflates the menu, e is the item click listener, d the helper that shows it (the platform PopupMenu).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import popup.PopupHelper;

public class PopupMenu {
    public final android.widget.PopupMenu menu;
    public android.widget.PopupMenu.OnMenuItemClickListener e;
    public final PopupHelper d;

    public PopupMenu(Context context, View anchor) {
        menu = new android.widget.PopupMenu(context, anchor);
        menu.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
        d = new PopupHelper(menu, anchor);
    }

    public void m(int menuRes) {
        menu.inflate(menuRes);
    }
}
