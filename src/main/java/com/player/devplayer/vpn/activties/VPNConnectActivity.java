package com.player.devplayer.vpn.activties;

import android.app.Activity;

/** The VPN screen (opened from the dashboard's header; not rebuilt here). */
public final class VPNConnectActivity extends Activity {
}
