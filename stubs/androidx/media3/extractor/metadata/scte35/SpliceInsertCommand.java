// Stand-in for media3's SpliceInsertCommand: a SCTE-35 splice insert command, parcelled in field order.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Holds and parcels only some of media3's fields, leaving out its component splice list and avail
 * numbers, and extends no SpliceCommand.
 */
public final class SpliceInsertCommand implements Parcelable {
    public final long spliceEventId;
    public final boolean outOfNetworkIndicator;
    public final boolean spliceImmediateFlag;
    public final long programSplicePts;
    public final boolean autoReturn;
    public final long breakDurationUs;

    public SpliceInsertCommand(Parcel parcel) {
        spliceEventId = parcel.readLong();
        outOfNetworkIndicator = parcel.readByte() != 0;
        spliceImmediateFlag = parcel.readByte() != 0;
        programSplicePts = parcel.readLong();
        autoReturn = parcel.readByte() != 0;
        breakDurationUs = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(spliceEventId);
        parcel.writeByte(outOfNetworkIndicator ? (byte) 1 : (byte) 0);
        parcel.writeByte(spliceImmediateFlag ? (byte) 1 : (byte) 0);
        parcel.writeLong(programSplicePts);
        parcel.writeByte(autoReturn ? (byte) 1 : (byte) 0);
        parcel.writeLong(breakDurationUs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpliceInsertCommand)) {
            return false;
        }
        SpliceInsertCommand other = (SpliceInsertCommand) obj;
        return spliceEventId == other.spliceEventId
                && outOfNetworkIndicator == other.outOfNetworkIndicator
                && spliceImmediateFlag == other.spliceImmediateFlag
                && programSplicePts == other.programSplicePts
                && autoReturn == other.autoReturn
                && breakDurationUs == other.breakDurationUs;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(spliceEventId, outOfNetworkIndicator, spliceImmediateFlag, programSplicePts, autoReturn, breakDurationUs);
    }
}
