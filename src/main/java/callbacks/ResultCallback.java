/*
 * Handles a result by kind. Kind 3 passes a Boolean to the listener. Any other kind treats the
 * result as a CategoryModel and opens a ListFragment for it on the dashboard.
 */
package callbacks;

import android.os.Bundle;

import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.models.CategoryModel;

import fragments.ListFragment;

import listeners.ResultListener;

import kotlin.jvm.functions.Function1;

/** Kind 0: the category picked on the dashboard: its streams are listed. Kind 3: a stream action's outcome goes to the listener. */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final DashboardActivity activity;
    public final ResultListener listener;

    public ResultCallback(int kind, DashboardActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.listener = null;
    }

    public ResultCallback(int kind, ResultListener listener) {
        this.kind = kind;
        this.activity = null;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object result) {
        // Only kind 3 uses the listener; the result must be a Boolean or the cast fails.
        if (kind == 3) {
            listener.onResult((Boolean) result);
            return null;
        }
        // Every kind but 3 reaches this line, so those callbacks need the activity constructor and
        // a CategoryModel result.
        CategoryModel category = (CategoryModel) result;
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", category.type);
        bundle.putString("category_id", category.categoryId);
        fragment.setArguments(bundle);
        // currentFragment is set before the fragment is shown, so the dashboard's record matches
        // what is on screen.
        activity.currentFragment = fragment;
        activity.showFragment(fragment);
        return null;
    }
}
