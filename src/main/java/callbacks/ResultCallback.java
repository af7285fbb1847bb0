package callbacks;

import android.os.Bundle;

import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.models.CategoryModel;

import fragments.ListFragment;

import kotlin.jvm.functions.Function1;

/** Kind 0: the category picked on the dashboard: its streams are listed. */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final DashboardActivity activity;

    public ResultCallback(int kind, DashboardActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        CategoryModel category = (CategoryModel) result;
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", category.type);
        bundle.putString("category_id", category.categoryId);
        fragment.c0(bundle);
        activity.currentFragment = fragment;
        activity.showFragment(fragment);
        return null;
    }
}
