/*
 * Callers receive a plain Object from get and must know its concrete type themselves.
 */
package inject;

/** Gives a new instance on each call. */
public interface InstanceProvider {
    Object get();
}
