// Stand-in for AndroidX GridLayoutManager: items in a vertical grid of the given number of columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * Takes no Context, unlike androidx's GridLayoutManager(Context, int).
     */
    public GridLayoutManager(int spans) {
        super(1, spans);
    }
}
