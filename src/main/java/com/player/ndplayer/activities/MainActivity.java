package com.player.ndplayer.activities;

import android.app.Activity;

/** The other player's entry screen, opened from the welcome screen. */
public final class MainActivity extends Activity {
}
