// Stand-in for Hilt's ActivityComponentManager: builds an activity's component once (here the app's retained component).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ui.AppSingletonComponent;
import app.ui.RetainedComponentImpl;

public final class ActivityComponentManager {
    public final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = new RetainedComponentImpl(new AppSingletonComponent(activity.getApplication()));
        }
        return component;
    }
}
