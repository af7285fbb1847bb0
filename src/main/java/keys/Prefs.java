/*
 * Holds a single string constant used as a key for lookups.
 */
package keys;

public final class Prefs {
    /** Key of the view model's key in the creation extras. */
    public static final String viewModelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey";
}
