// Stand-in for Play services' BinderWrapper: parcels one binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BinderWrapper implements Parcelable {
    public final IBinder binder;

    public BinderWrapper(Parcel parcel) {
        binder = parcel.readStrongBinder();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BinderWrapper && Objects.equals(binder, ((BinderWrapper) obj).binder);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(binder);
    }
}
