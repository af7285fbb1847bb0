package state;

import androidx.lifecycle.n0_2;

import creation.ExtrasBundle;

public final class SavedStateSupport {
    /** The saved state handle of a view model created with these extras. */
    public static n0_2 createSavedStateHandle(ExtrasBundle extras) {
        return new n0_2();
    }
}
