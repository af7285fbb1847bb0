// Stand-in for media3's PrivFrame: an ID3 PRIV frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR or frame id, while media3's extends Id3Frame, a
 * Metadata.Entry holding the id.
 */
public final class PrivFrame implements Parcelable {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(Parcel parcel) {
        owner = parcel.readString();
        privateData = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(owner);
        parcel.writeByteArray(privateData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrivFrame)) {
            return false;
        }
        PrivFrame other = (PrivFrame) obj;
        return Objects.equals(owner, other.owner)
                && Arrays.equals(privateData, other.privateData);
    }

    @Override
    public final int hashCode() {
        return 31 * Objects.hash(owner) + Arrays.hashCode(privateData);
    }
}
