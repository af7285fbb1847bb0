// Stand-in for Material's ParcelableSparseIntArray: written as count, keys, values.
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.util.Arrays;

/**
 * Unlike Material's, this stub has no CREATOR, so a parcelled array cannot be read back.
 */
public final class ParcelableSparseIntArray extends SparseIntArray implements Parcelable {
    public ParcelableSparseIntArray(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(size());
        parcel.writeIntArray(keys());
        parcel.writeIntArray(values());
    }

    private int[] keys() {
        int[] keys = new int[size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = keyAt(i);
        }
        return keys;
    }

    private int[] values() {
        int[] values = new int[size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = valueAt(i);
        }
        return values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParcelableSparseIntArray && Arrays.equals(keys(), ((ParcelableSparseIntArray) obj).keys())
                && Arrays.equals(values(), ((ParcelableSparseIntArray) obj).values());
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(keys()) + Arrays.hashCode(values());
    }
}
