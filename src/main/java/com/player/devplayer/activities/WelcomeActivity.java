package com.player.devplayer.activities;

import android.app.Activity;

public final class WelcomeActivity extends Activity {
}
