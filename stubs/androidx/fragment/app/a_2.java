// Stand-in for androidx's fragment transaction: h(container, fragment) replaces the container's fragment, d(allowStateLoss) commits.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final FragmentManager manager;
    private final ArrayList<Object[]> replacements = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final a_2 h(int containerId, Fragment fragment) {
        replacements.add(new Object[] {containerId, fragment});
        return this;
    }

    public final void d(boolean allowStateLoss) {
        for (Object[] replacement : replacements) {
            manager.replace((Integer) replacement[0], (Fragment) replacement[1]);
        }
        replacements.clear();
    }
}
