/*
 * The array length sets the capacity, and every slot starts null.
 */
package pools;

/** A pool that keeps at most maxSize released objects for reuse. */
public final class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int maxSize) {
        pool = new Object[maxSize];
    }
}
