// Stand-in for media3's CommentFrame: an ID3 COMM frame, parcelled in field order.
package androidx.media3.extractor.metadata.id3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR or frame id, while media3's extends Id3Frame, a
 * Metadata.Entry holding the id.
 */
public final class CommentFrame implements Parcelable {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(Parcel parcel) {
        language = parcel.readString();
        description = parcel.readString();
        text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(language);
        parcel.writeString(description);
        parcel.writeString(text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CommentFrame)) {
            return false;
        }
        CommentFrame other = (CommentFrame) obj;
        return Objects.equals(language, other.language)
                && Objects.equals(description, other.description)
                && Objects.equals(text, other.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(language, description, text);
    }
}
