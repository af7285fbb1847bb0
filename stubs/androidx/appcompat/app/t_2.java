package androidx.appcompat.app;

/** Stand-in for AppCompat's delegate statics: {@code a} is the shared delegate holder read at start. */
public final class t_2 {
    public static final t0_2 a = new t0_2();
}
