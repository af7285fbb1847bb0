// Stand-in for Material's ParcelableSparseBooleanArray: written as count, keys, values.
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * Unlike Material's, this stub has no CREATOR, so parcelled arrays cannot be read back.
 */
public final class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {
    public ParcelableSparseBooleanArray(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int[] keys = new int[size()];
        boolean[] values = new boolean[size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        parcel.writeInt(keys.length);
        parcel.writeIntArray(keys);
        parcel.writeBooleanArray(values);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
