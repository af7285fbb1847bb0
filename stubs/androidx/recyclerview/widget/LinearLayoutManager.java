// Stand-in for AndroidX LinearLayoutManager: items one under the other (the files ask only for vertical lists, orientation 1).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        // The orientation argument is ignored, so every list stacks vertically in one column.
        super(1);
    }

    LinearLayoutManager(int orientation, int spans) {
        super(spans);
    }
}
