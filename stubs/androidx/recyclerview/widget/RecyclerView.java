// Stand-in for AndroidX RecyclerView: binds every item of its adapter as a child view, laid out in rows of the layout manager's spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Recreates a holder for every item on each call, with no recycling and no limit to the
     * visible rows, unlike androidx's RecyclerView.
     */
    void rebind() {
        removeAllViews();
        for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    private int spans() {
        // With no layout manager this still lays children out in one column, where androidx's
        // RecyclerView lays out nothing.
        return layoutManager != null ? layoutManager.spans : 1;
    }

    /** Each item gets a column's width and its own height; items past the bottom are cut off, as in a list not yet scrolled. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int column = MeasureSpec.makeMeasureSpec(width / spans(), MeasureSpec.EXACTLY);
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            child.measure(column, params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spans() == spans() - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % spans()) * child.getMeasuredWidth();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spans() == spans() - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final java.util.List<RecyclerView> attached = new java.util.ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new java.util.ArrayList<>(attached)) {
                view.rebind();
            }
        }

        public final void notifyItemChanged(int position) {
            // Rebuilds every item, where androidx's adapter notifies a change of this one position
            // only.
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            // There is no null check here, while androidx's ViewHolder throws
            // IllegalArgumentException for a null itemView.
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int spans;

        LayoutManager(int spans) {
            this.spans = spans;
        }
    }
}
