// Stand-in for RecyclerView DiffUtil's Range: old items a until b against new items c until d.
package androidx.recyclerview.widget;

public final class u_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public u_2() {
    }

    public u_2(int oldSize, int newSize) {
        b = oldSize;
        d = newSize;
    }
}
