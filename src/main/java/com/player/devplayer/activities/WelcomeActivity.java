/*
 * Shows the welcome layout and gives each of its five buttons its own WelcomeClickListener, which
 * tells them apart by their index in ids.
 */
package com.player.devplayer.activities;

import android.app.Activity;
import android.os.Bundle;

import app.ui.WelcomeClickListener;

import com.tppro.telecom.R;

/** The login choices: M3U login, enter, the other player, VPN; back leaves. */
public final class WelcomeActivity extends Activity {
    /** The back dispatcher: onBackPressed() goes back as the back key does. */
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The order matters: the index passed to each listener is the button's position in this
        // array, from 0 for M3U login to 4 for back.
        int[] ids = {R.id.btnM3uLogin, R.id.btnEnter, R.id.btnMain, R.id.btnVpn, R.id.ivBack};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new WelcomeClickListener(this, i));
        }
    }

    public static final class BackDispatcher {
        public final Activity activity;

        public BackDispatcher(Activity activity) {
            this.activity = activity;
        }

        /**
         * Forwards to the held activity, so it behaves exactly like that activity's own
         * onBackPressed.
         */
        public final void onBackPressed() {
            activity.onBackPressed();
        }
    }
}
