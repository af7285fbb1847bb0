/*
 * Does the same launch as ExternalPlayerActivity, but reads the target package from the
 * "package_name" extra.
 */
package com.player.devplayer.activities;

/** The external player chosen in the settings: its package comes as "package_name". */
public final class PlayExternalPlayerActivity extends ExternalPlayerActivity {
    public PlayExternalPlayerActivity() {
        super("package_name");
    }
}
