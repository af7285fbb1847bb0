// Stand-in for androidx's Fragment: a piece of a screen whose view its FragmentManager puts into a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;
    View view;
    private Bundle arguments;

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    /**
     * Always null, as in androidx without a layout id; this stub has no layout-id constructor.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }
}
