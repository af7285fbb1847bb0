package androidx.fragment.app;

import android.os.Bundle;

import com.player.devplayer.activities.DashboardActivity;

import dashboard.TabState;

import fragments.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click handler of the app, by kind: 5 opens the dashboard's search over the current tab's type. */
public final class h_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 5: {
                DashboardActivity activity = (DashboardActivity) owner;
                int tab = TabState.selectedTab;
                SearchFragment fragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("action_search", true);
                bundle.putBoolean("is_from_activity", true);
                bundle.putString("type", tab == 1 ? "movie" : tab == 2 ? "series" : tab == 3 ? "live" : "");
                fragment.c0(bundle);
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
