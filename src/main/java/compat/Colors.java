package compat;

/** Colour helpers; lock guards their shared state. */
public final class Colors {
    public static final Object lock = new Object();
}
