/*
 * Attaches a suppressed exception by looking up addSuppressed reflectively.
 */
package platform;

import java.lang.reflect.Method;

/** The base strategy: adds a suppressed exception where the runtime's Throwable has addSuppressed. */
public class ThrowableSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            // Failures inside addSuppressed itself are dropped too, because invoke wraps them in
            // InvocationTargetException.
            method.invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
