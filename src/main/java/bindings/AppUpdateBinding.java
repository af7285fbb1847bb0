/*
 * Binds the update screen (layout activity_app_update): the toolbar, the bottom buttons, a focus
 * holder, a progress bar and a message. inflate builds the layout without a parent and passes it
 * to bind, which casts the root and runs the constructor. The constructor resolves every child
 * once through requireView, and the toolbar and buttons get nested bindings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The update screen (layout activity_app_update). */
public final class AppUpdateBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final ButtonsBinding buttons;
    public final View focusView;
    public final ProgressBar progressBar;
    public final TextView messageText;

    private AppUpdateBinding(RelativeLayout root) {
        rootLayout = root;
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        buttons = ButtonsBinding.bind(requireView(root, R.id.buttons));
        focusView = requireView(root, R.id.llFocus);
        progressBar = (ProgressBar) requireView(root, R.id.progressBar);
        messageText = (TextView) requireView(root, R.id.tvMessage);
    }

    public static AppUpdateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_app_update, null, false));
    }

    public static AppUpdateBinding bind(View root) {
        // A root of any other type than RelativeLayout fails here with ClassCastException.
        return new AppUpdateBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
