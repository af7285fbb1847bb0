/*
 * Routes welcome-screen button clicks by the index given at construction: 0 opens M3uLogActivity,
 * 1 opens MultiUserActivity, 2 opens MainActivity and 3 opens VPNConnectActivity, each through an
 * explicit Intent. Any other index acts as a back press on the welcome activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.player.devplayer.activities.M3uLogActivity;
import com.player.devplayer.activities.MultiUserActivity;
import com.player.devplayer.activities.WelcomeActivity;
import com.player.devplayer.vpn.activties.VPNConnectActivity;
import com.player.ndplayer.activities.MainActivity;

import common.Checks;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int index;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int i) {
        this.index = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        // None of the branches finishes the welcome activity after starting another one.
        switch (index) {
            case 0:
                WelcomeActivity welcomeActivity = this.activity;
                // The activity must not be null; this check fails as soon as the click arrives.
                Checks.checkParameterNotNull(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, M3uLogActivity.class));
                break;
            case 1:
                WelcomeActivity welcomeActivity2 = this.activity;
                Checks.checkParameterNotNull(welcomeActivity2, "this$0");
                welcomeActivity2.startActivity(new Intent(welcomeActivity2, MultiUserActivity.class));
                break;
            case 2:
                WelcomeActivity welcomeActivity3 = this.activity;
                Checks.checkParameterNotNull(welcomeActivity3, "this$0");
                welcomeActivity3.startActivity(new Intent(welcomeActivity3, MainActivity.class));
                break;
            case 3:
                WelcomeActivity welcomeActivity4 = this.activity;
                Checks.checkParameterNotNull(welcomeActivity4, "this$0");
                welcomeActivity4.startActivity(new Intent(welcomeActivity4, VPNConnectActivity.class));
                break;
            default:
                WelcomeActivity welcomeActivity5 = this.activity;
                Checks.checkParameterNotNull(welcomeActivity5, "this$0");
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // before the default back handling.
                welcomeActivity5.onBackPressedDispatcher.onBackPressed();
                break;
        }
    }
}
