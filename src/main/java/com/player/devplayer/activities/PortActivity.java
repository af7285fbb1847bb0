/*
 * Plain screen that applies the shared screen settings and then inflates activity_port as its
 * content.
 */
package com.player.devplayer.activities;

import android.os.Bundle;

import com.tppro.telecom.R;

import ui.ActivityHelper;
import ui.BaseCompatActivity;

public final class PortActivity extends BaseCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyScreenSettings(this);
        setContentView(R.layout.activity_port);
    }
}
