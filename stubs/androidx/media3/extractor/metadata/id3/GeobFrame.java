// Stand-in for media3's GeobFrame: an ID3 GEOB (encapsulated object) frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR or frame id, while media3's extends Id3Frame, a
 * Metadata.Entry holding the id.
 */
public final class GeobFrame implements Parcelable {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(Parcel parcel) {
        mimeType = parcel.readString();
        filename = parcel.readString();
        description = parcel.readString();
        data = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mimeType);
        parcel.writeString(filename);
        parcel.writeString(description);
        parcel.writeByteArray(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GeobFrame)) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        return Objects.equals(mimeType, other.mimeType)
                && Objects.equals(filename, other.filename)
                && Objects.equals(description, other.description)
                && Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        return 31 * Objects.hash(mimeType, filename, description) + Arrays.hashCode(data);
    }
}
