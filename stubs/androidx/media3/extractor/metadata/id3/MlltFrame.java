// Stand-in for media3's MlltFrame: an ID3 MLLT (MPEG location lookup table) frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR or frame id, while media3's extends Id3Frame, a
 * Metadata.Entry holding the id.
 */
public final class MlltFrame implements Parcelable {
    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MlltFrame(Parcel parcel) {
        mpegFramesBetweenReference = parcel.readInt();
        bytesBetweenReference = parcel.readInt();
        millisecondsBetweenReference = parcel.readInt();
        bytesDeviations = parcel.createIntArray();
        millisecondsDeviations = parcel.createIntArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mpegFramesBetweenReference);
        parcel.writeInt(bytesBetweenReference);
        parcel.writeInt(millisecondsBetweenReference);
        parcel.writeIntArray(bytesDeviations);
        parcel.writeIntArray(millisecondsDeviations);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MlltFrame)) {
            return false;
        }
        MlltFrame other = (MlltFrame) obj;
        return mpegFramesBetweenReference == other.mpegFramesBetweenReference
                && bytesBetweenReference == other.bytesBetweenReference
                && millisecondsBetweenReference == other.millisecondsBetweenReference
                && Arrays.equals(bytesDeviations, other.bytesDeviations)
                && Arrays.equals(millisecondsDeviations, other.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        return 31 * 31 * Objects.hash(mpegFramesBetweenReference, bytesBetweenReference, millisecondsBetweenReference) + Arrays.hashCode(bytesDeviations) + Arrays.hashCode(millisecondsDeviations);
    }
}
