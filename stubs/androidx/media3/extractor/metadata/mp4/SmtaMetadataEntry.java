// Stand-in for media3's SmtaMetadataEntry: the Samsung smta (slow motion) metadata entry, parcelled in field order.
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR, where media3's implements Metadata.Entry.
 */
public final class SmtaMetadataEntry implements Parcelable {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(Parcel parcel) {
        captureFrameRate = parcel.readFloat();
        svcTemporalLayerCount = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(captureFrameRate);
        parcel.writeInt(svcTemporalLayerCount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SmtaMetadataEntry)) {
            return false;
        }
        SmtaMetadataEntry other = (SmtaMetadataEntry) obj;
        return captureFrameRate == other.captureFrameRate
                && svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(captureFrameRate, svcTemporalLayerCount);
    }
}
