/*
 * A Kotlin Function1 whose kind picks one of two callbacks; it always returns Unit. Kind 3
 * receives the kept external players and maps each to a row keyed by package name and titled by
 * app name. It then installs a fresh AboutAdapter on the screen's list and toggles the empty view.
 * Kind 5 ignores its argument and opens a SearchFragment on the dashboard for the tab that
 * TabState holds.
 */
package androidx.fragment.app;

import com.player.devplayer.activities.AddedExternalPlayerActivity;
import com.player.devplayer.models.ExternalPlayerModelClass;
import com.player.devplayer.models.ProfileFragmentModel;

import adapters.AboutAdapter;

import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;

import com.player.devplayer.activities.DashboardActivity;

import dashboard.TabState;

import fragments.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A handler of the app, by kind: 3 shows the kept external players (or the empty view), 5 opens the dashboard's search over the current tab's type. */
public final class AppFunction implements Function1 {
    public final int kind;
    public final Object owner;

    public AppFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3: {
                AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) owner;
                ArrayList<ProfileFragmentModel> rows = new ArrayList<>();
                // value must be a List of ExternalPlayerModelClass; the rows get no icon.
                for (Object item : (List) value) {
                    ProfileFragmentModel row = new ProfileFragmentModel();
                    row.setItemId(((ExternalPlayerModelClass) item).getPackageName());
                    row.setName(((ExternalPlayerModelClass) item).getAppName());
                    rows.add(row);
                }
                // A null listener leaves the rows without click handlers, and each call replaces
                // the previous adapter with a new one.
                activity.adapter = new AboutAdapter(activity, rows, null);
                ((bindings.AddedExternalBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
                AddedExternalPlayerActivity.updateVisibility(activity, rows.isEmpty());
                break;
            }
            case 5: {
                DashboardActivity activity = (DashboardActivity) owner;
                int tab = TabState.selectedTab;
                SearchFragment fragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_search", true);
                bundle.putBoolean("is_from_activity", true);
                // For example, selectedTab 2 gives series, and any tab outside 1 to 3 gives an
                // empty type.
                bundle.putString("type", tab == 1 ? "movie" : tab == 2 ? "series" : tab == 3 ? "live" : "");
                fragment.setArguments(bundle);
                activity.currentFragment = fragment;
                activity.showFragment(fragment);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
