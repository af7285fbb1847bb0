package bindings;

import android.view.View;
import android.widget.TextView;

import com.tppro.telecom.R;

/** A screen's toolbar: back button and title. */
public final class ToolbarBinding {
    public final View backButton;
    public final TextView titleText;

    private ToolbarBinding(View root) {
        backButton = DashboardBinding.find(root, R.id.back_button);
        titleText = DashboardBinding.find(root, R.id.toolbar_title);
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}
