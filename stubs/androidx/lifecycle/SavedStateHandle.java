// Stand-in for androidx's SavedStateHandle: the saved state given to a view model.
package androidx.lifecycle;

/**
 * Empty, unlike androidx's key-value store.
 */
public final class SavedStateHandle {
}
