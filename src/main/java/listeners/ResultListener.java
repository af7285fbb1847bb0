/*
 * Declares a single callback carrying a success flag and nothing else.
 */
package listeners;

/** Told whether an action on a stream succeeded. */
public interface ResultListener {
    void onResult(boolean success);
}
