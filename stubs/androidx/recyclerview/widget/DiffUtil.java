// Stand-in for RecyclerView's DiffUtil: the diagonals, ranges and snakes of AppUtils.computeDiff and its result.
package androidx.recyclerview.widget;

import app.utils.DiffCallback;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class DiffUtil {
    /** Orders diagonals by their old-list position. */
    public static final Comparator<Diagonal> DIAGONAL_COMPARATOR = (first, second) -> first.x - second.x;

    /** size items match from old position x and new position y on. */
    public static final class Diagonal {
        public final int x;
        public final int y;
        public final int size;

        public Diagonal(int x, int y, int size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    /** Old items oldListStart until oldListEnd against new items newListStart until newListEnd. */
    public static final class Range {
        public int oldListStart;
        public int oldListEnd;
        public int newListStart;
        public int newListEnd;

        public Range() {
        }

        public Range(int oldSize, int newSize) {
            oldListEnd = oldSize;
            newListEnd = newSize;
        }
    }

    /** From (startX, startY) to (endX, endY); reverse when found by the backward pass. */
    public static final class Snake {
        public int startX;
        public int startY;
        public int endX;
        public int endY;
        public boolean reverse;

        /** The number of matching items on the snake. */
        public final int diagonalSize() {
            return Math.min(endX - startX, endY - startY);
        }
    }

    /** The matching diagonals and where each item went. */
    public static final class DiffResult {
        public final DiffCallback callback;
        public final List<Diagonal> diagonals;
        // per old item the 1-based new position it matched (0: removed), and per new item the old one (0: inserted)
        public final int[] oldStatuses;
        public final int[] newStatuses;

        /** Takes the sorted diagonals and adds empty ones at (0, 0) when missing and at (oldSize, newSize). */
        public DiffResult(DiffCallback callback, List<Diagonal> diagonals, int[] oldStatuses, int[] newStatuses) {
            this.callback = callback;
            this.diagonals = diagonals;
            this.oldStatuses = oldStatuses;
            this.newStatuses = newStatuses;
            Arrays.fill(oldStatuses, 0);
            Arrays.fill(newStatuses, 0);
            Diagonal first = diagonals.isEmpty() ? null : diagonals.get(0);
            if (first == null || first.x != 0 || first.y != 0) {
                diagonals.add(0, new Diagonal(0, 0, 0));
            }
            diagonals.add(new Diagonal(callback.oldSize(), callback.newSize(), 0));
            for (Diagonal diagonal : diagonals) {
                for (int i = 0; i < diagonal.size; i++) {
                    // Stores the bare 1-based partner position, where androidx's DiffResult shifts
                    // it left, adds change and move flags, and also runs findMatchingItems, which
                    // this constructor skips.
                    oldStatuses[diagonal.x + i] = diagonal.y + i + 1;
                    newStatuses[diagonal.y + i] = diagonal.x + i + 1;
                }
            }
        }
    }
}
