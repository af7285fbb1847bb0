/*
 * Takes Object, where androidx's Observer is generic.
 */
package androidx.lifecycle;

/** Stand-in for androidx's LiveData observer. */
public interface Observer {
    void onChanged(Object value);
}
