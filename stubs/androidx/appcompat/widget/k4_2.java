package androidx.appcompat.widget;

/** Stand-in for an AppCompat widget static read at start (a mode flag, 0 by default). */
public final class k4_2 {
    public static int a;
}
