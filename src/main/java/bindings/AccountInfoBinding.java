/*
 * Gives typed access to the account info screen (layout activity_account_info): the toolbar, the
 * bottom buttons, the content block and the text views for the account's fields. inflate builds
 * the layout without a parent and passes it to bind, which casts it and runs the constructor. Each
 * child is found once through requireView. The toolbar and the buttons get their own nested
 * bindings, whose views are looked up inside their included roots.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The account info screen (layout activity_account_info). */
public final class AccountInfoBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ToolbarWithTitleBinding toolbar;
    public final ButtonsBinding buttons;
    public final View contentView;
    public final TextView usernameText;
    public final TextView statusText;
    public final TextView activeConnectionText;
    public final TextView maxConnectionText;
    public final TextView trialText;
    public final TextView createdAtText;
    public final TextView expiryText;

    private AccountInfoBinding(RelativeLayout root) {
        rootLayout = root;
        toolbar = ToolbarWithTitleBinding.bind(requireView(root, R.id.toolbar));
        // The buttons row is searched only within its included view, so its btnAction and btnBack
        // ids are taken from that subtree and not from the rest of the screen.
        buttons = ButtonsBinding.bind(requireView(root, R.id.buttons));
        contentView = requireView(root, R.id.llContent);
        usernameText = (TextView) requireView(root, R.id.tvUsername);
        statusText = (TextView) requireView(root, R.id.tvStatus);
        activeConnectionText = (TextView) requireView(root, R.id.tvActiveConnection);
        maxConnectionText = (TextView) requireView(root, R.id.tvMaxConnection);
        trialText = (TextView) requireView(root, R.id.tvTrial);
        createdAtText = (TextView) requireView(root, R.id.tvCreatedAt);
        expiryText = (TextView) requireView(root, R.id.tvExpiry);
    }

    public static AccountInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_account_info, null, false));
    }

    public static AccountInfoBinding bind(View root) {
        // The root is cast to RelativeLayout, so a view of another type fails here with
        // ClassCastException before any lookup runs.
        return new AccountInfoBinding((RelativeLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
