package w3;

import android.app.Activity;
import android.view.View;

/** Navigation clicks; kind 11 is the settings screen's back control. */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11:
                activity.finish();
                break;
        }
    }
}
