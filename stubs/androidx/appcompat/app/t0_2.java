package androidx.appcompat.app;

/** Stand-in for AppCompat's delegate holder object; the app reads it at start and calls nothing on it. */
public final class t0_2 {
}
