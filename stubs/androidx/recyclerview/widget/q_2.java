// Stand-in for RecyclerView DiffUtil's diagonal comparator (kind 0: by old-list position).
package androidx.recyclerview.widget;

import java.util.Comparator;

public final class q_2 implements Comparator<r_2> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(r_2 first, r_2 second) {
        return first.a - second.a;
    }
}
