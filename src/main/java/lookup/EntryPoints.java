/*
 * Class.cast throws ClassCastException when the component lacks the interface; a null component
 * passes through as null.
 */
package lookup;

public final class EntryPoints {
    /** The component as the entry point it implements. */
    public static <T> T find(Class<T> entryPoint, Object component) {
        return entryPoint.cast(component);
    }
}
