package com.google.android.gms.internal.cast;

/** Stand-in for a Cast library helper object that AppUtils creates and calls nothing on. */
public final class z1_2 {
}
