// Stand-in for RecyclerView DiffUtil's Diagonal: c items match from old position a and new position b on.
package androidx.recyclerview.widget;

public final class r_2 {
    public final int a;
    public final int b;
    public final int c;

    public r_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
