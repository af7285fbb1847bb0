// Stand-in for media3's ChapterTocFrame: an ID3 CTOC (table of contents) frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Has no sub-frames and no CREATOR; media3's extends Id3Frame and parcels, compares and hashes a
 * sub-frame array after the children.
 */
public final class ChapterTocFrame implements Parcelable {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;

    public ChapterTocFrame(Parcel parcel) {
        elementId = parcel.readString();
        isRoot = parcel.readByte() != 0;
        isOrdered = parcel.readByte() != 0;
        children = parcel.createStringArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(elementId);
        parcel.writeByte(isRoot ? (byte) 1 : (byte) 0);
        parcel.writeByte(isOrdered ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(children);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChapterTocFrame)) {
            return false;
        }
        ChapterTocFrame other = (ChapterTocFrame) obj;
        return Objects.equals(elementId, other.elementId)
                && isRoot == other.isRoot
                && isOrdered == other.isOrdered
                && Arrays.equals(children, other.children);
    }

    @Override
    public final int hashCode() {
        return 31 * Objects.hash(elementId, isRoot, isOrdered) + Arrays.hashCode(children);
    }
}
