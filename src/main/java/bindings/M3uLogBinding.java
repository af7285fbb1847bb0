/*
 * Binds the M3U login screen. Its inflated root is itself the container that holds the login form,
 * so the constructor keeps just that view and looks up nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

/** The M3U login screen (layout activity_m3u_log): the container of the login form. */
public final class M3uLogBinding implements ViewBinding {
    public final View fragmentContainer;

    private M3uLogBinding(View root) {
        // fragmentContainer and getRoot() are the same view.
        fragmentContainer = root;
    }

    public static M3uLogBinding inflate(LayoutInflater inflater) {
        return new M3uLogBinding(inflater.inflate(R.layout.activity_m3u_log, null, false));
    }

    @Override
    public final View getRoot() {
        return fragmentContainer;
    }
}
