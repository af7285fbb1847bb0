package com.player.devplayer.activities;

import android.app.Activity;

public final class PlayExternalPlayerActivity extends Activity {
}
