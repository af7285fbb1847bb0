/*
 * Declares two callbacks an item row raises, neither carrying any data.
 */
package listeners;

/** The actions of a listed item: accept (choose it) and play. */
public interface ItemActionListener {
    void onAccept();

    void onPlay();
}
