// Stand-in for RecyclerView DiffUtil's Snake: from (a, b) to (c, d); e when found by the backward pass.
package androidx.recyclerview.widget;

public final class v_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** The number of matching items on the snake. */
    public final int a() {
        return Math.min(c - a, d - b);
    }
}
