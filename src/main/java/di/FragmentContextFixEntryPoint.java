package di;

/** The entry point an application provides to bind the fragment getContext fix flag. */
public interface FragmentContextFixEntryPoint {
}
