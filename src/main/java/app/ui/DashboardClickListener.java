/*
 * Handles clicks on dashboard buttons, with one listener instance per button and the action chosen
 * by the integer given at construction. Several branches read the shared static
 * TabState.selectedTab: buttons 4 to 8 call the select method for tabs 0 to 4 only when that tab
 * is not already selected, and the default action sets the tab to 5 itself and shows a playlist
 * ContentFragment. Action 0 opens a dialog for the current content type, 1 opens the drawer, 2
 * opens a category dialog for the current tab, and 3 starts VPNConnectActivity.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.vpn.activties.VPNConnectActivity;

import callbacks.ResultCallback;
import common.Checks;
import bindings.DashboardBinding;
import fragments.ContentFragment;
import dashboard.TabState;
import helpers.DialogManager;

public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final int action;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i) {
        this.action = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (action) {
            case 0:
                DashboardActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                int i2 = TabState.selectedTab;
                // Tab 2 maps to "series", tab 3 to "live", and every other tab, including 0, maps
                // to "movie".
                if (i2 != 2) {
                    if (i2 != 3) {
                        str = "movie";
                    }else {
                        str = "live";
                    }
                }else {
                    str = "series";
                }
                DialogManager dialogManager = activity.helper;
                if (dialogManager != null) {
                    DialogManager.showForType(dialogManager, activity, str);
                }else {
                    // A dialog manager that was never set ends the click with an exception instead
                    // of showing the dialog.
                    Checks.throwUninitialized("dialogManager");
                    throw null;
                }
                break;
            case 1:
                DashboardActivity activity2 = this.activity;
                Checks.checkParameterNotNull(activity2, "this$0");
                DrawerLayout drawerLayout = ((DashboardBinding) activity2.getBinding()).drawerLayout;
                if (drawerLayout != null) {
                    // Making the drawer focusable and requesting focus moves key and touch focus
                    // into the drawer once it opens.
                    drawerLayout.openDrawer();
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                }
                break;
            case 2:
                DashboardActivity activity3 = this.activity;
                Checks.checkParameterNotNull(activity3, "this$0");
                int i5 = TabState.selectedTab;
                // Tab 0 shows no category dialog. Tab 1 maps to movie_category, 2 to
                // series_category, 3 to live_category and 5 to playlist_category, while any other
                // value, including 4, falls back to movie_category.
                if (i5 != 0) {
                    if (i5 == 1) {
                        str = "movie_category";
                    }else if (i5 == 2) {
                        str = "series_category";
                    }else if (i5 == 3) {
                        str = "live_category";
                    }else if (i5 != 5) {
                        str = "movie_category";
                    }else {
                        str = "playlist_category";
                    }
                    // The chosen category is reported back through a ResultCallback of kind 0 that
                    // holds the activity.
                    CategoryDialogs.show(activity3, str, new ResultCallback(0, activity3));
                    break;
                }
                break;
            case 3:
                DashboardActivity activity4 = this.activity;
                Checks.checkParameterNotNull(activity4, "this$0");
                activity4.startActivity(new Intent(activity4, VPNConnectActivity.class));
                break;
            case 4:
                DashboardActivity activity5 = this.activity;
                Checks.checkParameterNotNull(activity5, "this$0");
                // Buttons 4 to 8 each guard against their own tab, so clicking the tab already
                // selected does not run the select call again.
                if (TabState.selectedTab != 0) {
                    activity5.selectHomeTab();
                }
                break;
            case 5:
                DashboardActivity activity6 = this.activity;
                Checks.checkParameterNotNull(activity6, "this$0");
                if (TabState.selectedTab != 1) {
                    activity6.selectMoviesTab();
                }
                break;
            case 6:
                DashboardActivity activity7 = this.activity;
                Checks.checkParameterNotNull(activity7, "this$0");
                if (TabState.selectedTab != 2) {
                    activity7.selectSeriesTab();
                }
                break;
            case 7:
                DashboardActivity activity8 = this.activity;
                Checks.checkParameterNotNull(activity8, "this$0");
                if (TabState.selectedTab != 3) {
                    activity8.selectLiveTab();
                }
                break;
            case 8:
                DashboardActivity activity9 = this.activity;
                Checks.checkParameterNotNull(activity9, "this$0");
                if (TabState.selectedTab != 4) {
                    activity9.selectPlaylistTab();
                }
                break;
            default:
                DashboardActivity activity10 = this.activity;
                Checks.checkParameterNotNull(activity10, "this$0");
                if (TabState.selectedTab != 5) {
                    // selectedTab is set first, so every later step in this branch runs with tab 5
                    // as the current tab.
                    TabState.selectedTab = 5;
                    activity10.updateHeader();
                    // Only the sixth flag is true, which marks just that item.
                    DashboardActivity.updateTabHighlights(activity10, false, false, false, false, false, true, 31);
                    ContentFragment fragment = new ContentFragment();
                    Bundle bundle = new Bundle();
                    // The fragment's "type" argument is "playlist".
                    bundle.putString("type", "playlist");
                    fragment.setArguments(bundle);
                    // The new fragment is stored as currentFragment before it is shown.
                    activity10.currentFragment = fragment;
                    activity10.showFragment(fragment);
                    // The pulse animation runs only when the navigation binding has a playlist
                    // icon.
                    ImageView imageView = ((DashboardBinding) activity10.getBinding()).nav.playlistIcon;
                    if (imageView != null) {
                        // Both axes move toward 1.2 together, so the icon keeps its proportions.
                        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)});
                        Checks.checkExpressionNotNull(ofPropertyValuesHolder, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");
                        ofPropertyValuesHolder.cancel();
                        ofPropertyValuesHolder.setDuration(activity10.animationDuration);
                        // One repeat in REVERSE mode scales the icon from its current size up
                        // to 1.2× and back, taking twice animationDuration in total.
                        ofPropertyValuesHolder.setRepeatCount(1);
                        ofPropertyValuesHolder.setRepeatMode(ValueAnimator.REVERSE);
                        // The animator starts only after duration, repeat count and mode are set.
                        ofPropertyValuesHolder.start();
                        break;
                    }
                }
                break;
        }
    }
}
