// Stand-in for androidx's FragmentManager: shows a fragment by putting its view into the container, in place of the one there before.
package androidx.fragment.app;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final Activity activity;
    private final SparseArray<Fragment> shown = new SparseArray<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public final Fragment findFragmentById(int containerId) {
        return shown.get(containerId);
    }

    /**
     * Swaps synchronously with a null saved state and runs only onCreateView, onViewCreated and
     * onDestroyView of the androidx lifecycle.
     */
    final void replace(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        Fragment old = shown.get(containerId);
        if (old != null) {
            old.onDestroyView();
            old.view = null;
            old.activity = null;
        }
        container.removeAllViews();
        fragment.activity = activity;
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        shown.put(containerId, fragment);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
    }
}
