// Stand-in for RecyclerView DiffUtil's DiffResult: the matching diagonals and where each item went.
package androidx.recyclerview.widget;

import app.utils.DiffCallback;

import java.util.Arrays;
import java.util.List;

public final class s_2 {
    public final DiffCallback callback;
    public final List<r_2> diagonals;
    // per old item the 1-based new position it matched (0: removed), and per new item the old one (0: inserted)
    public final int[] oldStatuses;
    public final int[] newStatuses;

    /** Takes the sorted diagonals and adds empty ones at (0, 0) when missing and at (oldSize, newSize). */
    public s_2(DiffCallback callback, List<r_2> diagonals, int[] oldStatuses, int[] newStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldStatuses = oldStatuses;
        this.newStatuses = newStatuses;
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        r_2 first = diagonals.isEmpty() ? null : diagonals.get(0);
        if (first == null || first.a != 0 || first.b != 0) {
            diagonals.add(0, new r_2(0, 0, 0));
        }
        diagonals.add(new r_2(callback.oldSize(), callback.newSize(), 0));
        for (r_2 diagonal : diagonals) {
            for (int i = 0; i < diagonal.c; i++) {
                oldStatuses[diagonal.a + i] = diagonal.b + i + 1;
                newStatuses[diagonal.b + i] = diagonal.a + i + 1;
            }
        }
    }
}
