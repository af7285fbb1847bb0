/*
 * Binds the settings toolbar's views once from its root. The title and back control are fetched
 * with requireView, while the clock's time and date use findViewById and stay null when the layout
 * lacks them, so callers must check those two before use.
 */
package a9;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import static views.ViewFinder.requireView;

/** Binding of settings_toolbar: title, back control and the clock (which may be absent). */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final TextView tvTitle;
    public final TextView btnBack;
    public final TextView tvTime;
    public final TextView tvDate;

    private ToolbarBinding(View root) {
        this.root = root;
        tvTitle = requireView(root, com.tppro.telecom.R.id.tv_title);
        btnBack = requireView(root, com.tppro.telecom.R.id.btn_back);
        tvTime = root.findViewById(com.tppro.telecom.R.id.tv_time);
        tvDate = root.findViewById(com.tppro.telecom.R.id.tv_date);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}
