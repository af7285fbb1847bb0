// Stand-in for media3's SpliceNullCommand: a SCTE-35 command with no fields.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements only Parcelable, where media3's extends SpliceCommand.
 */
public final class SpliceNullCommand implements Parcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SpliceNullCommand;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
