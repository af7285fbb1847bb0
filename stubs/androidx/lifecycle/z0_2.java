// Stand-in for androidx's ViewModelProvider.Factory: creates view models, with or without creation extras.
package androidx.lifecycle;

import creation.ExtrasBundle;

public interface z0_2 {
    w0_2 a(Class modelClass);

    w0_2 b(Class modelClass, ExtrasBundle extras);

    /** Called when a stored view model is handed out again. */
    void c(w0_2 viewModel);
}
