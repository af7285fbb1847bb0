// Stand-in for media3's VorbisComment: a Vorbis comment, parcelled in field order.
package androidx.media3.extractor.metadata.vorbis;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Unlike media3's, this stub lacks CREATOR and the key-value constructor, so only a parcel builds
 * it.
 */
public final class VorbisComment implements Parcelable {
    public final String key;
    public final String value;

    public VorbisComment(Parcel parcel) {
        key = parcel.readString();
        value = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VorbisComment)) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        return Objects.equals(key, other.key)
                && Objects.equals(value, other.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, value);
    }
}
