// Stand-in for media3's InternalFrame: an ID3 "----" internal frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR or frame id, while media3's extends Id3Frame, a
 * Metadata.Entry holding the id.
 */
public final class InternalFrame implements Parcelable {
    public final String domain;
    public final String description;
    public final String text;

    public InternalFrame(Parcel parcel) {
        domain = parcel.readString();
        description = parcel.readString();
        text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(domain);
        parcel.writeString(description);
        parcel.writeString(text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InternalFrame)) {
            return false;
        }
        InternalFrame other = (InternalFrame) obj;
        return Objects.equals(domain, other.domain)
                && Objects.equals(description, other.description)
                && Objects.equals(text, other.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(domain, description, text);
    }
}
