package m4;

import android.view.View;

import views.ViewFinder;

/** View lookups of the bindings. */
public class y_2 extends ViewFinder {
    public static View w(View root, int id) {
        return findChild(root, id);
    }
}
