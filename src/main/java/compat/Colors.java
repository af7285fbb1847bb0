/*
 * Inherits the ResourceColors lookup and adds lock, a shared monitor object.
 */
package compat;

/** Colour helpers (those of ResourceColors); lock guards their shared state. */
public final class Colors extends ResourceColors {
    public static final Object lock = new Object();
}
