package com.player.devplayer.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tppro.telecom.R;

import toasts.AppToasts;

/** Hands the intent's "url" to the app whose package the intent names under packageKey, then closes. */
public class ExternalPlayerActivity extends Activity {
    /**
     * The extra key that names the target package; it is fixed per subclass when the activity is
     * created.
     */
    public final String packageKey;

    public ExternalPlayerActivity() {
        this("player_type");
    }

    public ExternalPlayerActivity(String packageKey) {
        this.packageKey = packageKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.parse(getIntent().getStringExtra("url")), "video/*");
        view.setPackage(getIntent().getStringExtra(packageKey));
        try {
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            AppToasts.show(3000, 3, getString(R.string.device_not_supported));
        }
        // Runs whether the launch worked or not, so this screen never stays open.
        finish();
    }
}
