package com.player.devplayer.activities;

import android.app.Activity;

/** The installed apps to pick an external player from (completed by the external-player issue). */
public class ShowExternalPlayerListActivity extends Activity {
}
