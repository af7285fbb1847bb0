// Stand-in for androidx's fragment transaction: replace(container, fragment) replaces the container's fragment, commitInternal(allowStateLoss) commits.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    private final ArrayList<Object[]> replacements = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final BackStackRecord replace(int containerId, Fragment fragment) {
        replacements.add(new Object[] {containerId, fragment});
        return this;
    }

    /**
     * Applies the replacements at once and returns nothing, where androidx schedules the commit
     * and returns an id.
     */
    public final void commitInternal(boolean allowStateLoss) {
        for (Object[] replacement : replacements) {
            manager.replace((Integer) replacement[0], (Fragment) replacement[1]);
        }
        replacements.clear();
    }
}
