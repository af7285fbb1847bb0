// Stand-in for media3's UrlLinkFrame: an ID3 URL link frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR, while media3's extends Id3Frame, a
 * Metadata.Entry, which holds the id.
 */
public final class UrlLinkFrame implements Parcelable {
    public final String id;
    public final String description;
    public final String url;

    public UrlLinkFrame(Parcel parcel) {
        id = parcel.readString();
        description = parcel.readString();
        url = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(description);
        parcel.writeString(url);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UrlLinkFrame)) {
            return false;
        }
        UrlLinkFrame other = (UrlLinkFrame) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(description, other.description)
                && Objects.equals(url, other.url);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, description, url);
    }
}
