// Stand-in for media3's TextInformationFrame: an ID3 text frame with its values.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public final class TextInformationFrame implements Parcelable {
    public final String id;
    public final String description;
    public final List values;

    /**
     * Stores the list as given and accepts an empty one, where media3 rejects an empty list and
     * keeps an immutable copy.
     */
    public TextInformationFrame(String id, String description, List values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(description);
        parcel.writeStringArray((String[]) values.toArray(new String[0]));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextInformationFrame)) {
            return false;
        }
        TextInformationFrame other = (TextInformationFrame) obj;
        return id.equals(other.id) && Objects.equals(description, other.description) && values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, description, values);
    }
}
