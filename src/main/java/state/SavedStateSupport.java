/*
 * Builds the SavedStateHandle for a view model being created. Each call returns a new, empty
 * handle.
 */
package state;

import androidx.lifecycle.SavedStateHandle;

import creation.ExtrasBundle;

public final class SavedStateSupport {
    /** The saved state handle of a view model created with these extras. */
    public static SavedStateHandle createSavedStateHandle(ExtrasBundle extras) {
        return new SavedStateHandle();
    }
}
