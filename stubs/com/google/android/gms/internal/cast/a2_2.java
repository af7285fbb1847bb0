package com.google.android.gms.internal.cast;

/** Stand-in for a Cast library manager object that AppUtils creates and calls nothing on. */
public final class a2_2 {
}
