// Stand-in for AndroidX LinearLayoutManager: items in one column (orientation 1) or one row (0).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        super(orientation, 1);
    }

    LinearLayoutManager(int orientation, int spans) {
        super(orientation, spans);
    }
}
