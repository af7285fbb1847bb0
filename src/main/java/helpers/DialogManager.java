/*
 * Shows a list of sort orders. A pick saves its position for the type and redraws the dashboard's
 * current fragment, which then re-reads its rows in the new order.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;

import app.utils.AppUtils;

import com.player.devplayer.activities.DashboardActivity;
import com.tppro.telecom.R;

/** The sort dialog: the picked order (its index) is stored for the type and the dashboard's list shown again in it. */
public class DialogManager {
    public static AlertDialog showForType(DialogManager manager, Activity activity, String type) {
        return new AlertDialog.Builder(activity)
                .setItems(R.array.sort_orders, (dialog, which) -> {
                    // which is the 0-based position in sort_orders, stored as text: the third
                    // entry is saved as "2". activity must be a DashboardActivity for the redraw.
                    AppUtils.INSTANCE.saveSortOrder(type, String.valueOf(which));
                    ((DashboardActivity) activity).showFragment(((DashboardActivity) activity).currentFragment);
                })
                .show();
    }
}
