package extensions;

import views.ViewFinder;

/** The screens' extension helpers; the view helpers are those of ViewFinder. */
public final class Extensions extends ViewFinder {
    /** The activity's view-model factory: the app's own (delegate) already creates every view model. */
    public static androidx.lifecycle.ViewModelProvider.Factory activityViewModelFactory(android.app.Activity activity, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
