// Stand-in for androidx.versionedparcelable's ParcelImpl: carries a versioned object's bytes.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelImpl implements Parcelable {
    /**
     * Raw bytes only; androidx's ParcelImpl holds and parcels a VersionedParcelable object.
     */
    public final byte[] data;

    public ParcelImpl(Parcel parcel) {
        data = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParcelImpl && Arrays.equals(data, ((ParcelImpl) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }
}
