// Stand-in for media3's PrivateCommand: a SCTE-35 private command, parcelled in field order.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR, where media3's extends SpliceCommand, a
 * Metadata.Entry.
 */
public final class PrivateCommand implements Parcelable {
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel parcel) {
        ptsAdjustment = parcel.readLong();
        identifier = parcel.readLong();
        commandBytes = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(ptsAdjustment);
        parcel.writeLong(identifier);
        parcel.writeByteArray(commandBytes);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrivateCommand)) {
            return false;
        }
        PrivateCommand other = (PrivateCommand) obj;
        return ptsAdjustment == other.ptsAdjustment
                && identifier == other.identifier
                && Arrays.equals(commandBytes, other.commandBytes);
    }

    @Override
    public final int hashCode() {
        return 31 * Objects.hash(ptsAdjustment, identifier) + Arrays.hashCode(commandBytes);
    }
}
