// Stand-in for media3's SpliceScheduleCommand: a SCTE-35 splice schedule command (its events by id), parcelled in field order.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SpliceScheduleCommand implements Parcelable {
    /**
     * Holds only the event ids as a long array, where media3's SpliceScheduleCommand keeps a list
     * of full Event objects.
     */
    public final long[] spliceEventIds;

    public SpliceScheduleCommand(Parcel parcel) {
        spliceEventIds = parcel.createLongArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLongArray(spliceEventIds);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpliceScheduleCommand)) {
            return false;
        }
        SpliceScheduleCommand other = (SpliceScheduleCommand) obj;
        return Arrays.equals(spliceEventIds, other.spliceEventIds);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(spliceEventIds);
    }
}
