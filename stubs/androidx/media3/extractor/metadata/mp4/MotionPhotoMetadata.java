// Stand-in for media3's MotionPhotoMetadata: the motion photo metadata of a JPEG, parcelled in field order.
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Implements only Parcelable and has no CREATOR, where media3's implements Metadata.Entry.
 */
public final class MotionPhotoMetadata implements Parcelable {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(Parcel parcel) {
        photoStartPosition = parcel.readLong();
        photoSize = parcel.readLong();
        photoPresentationTimestampUs = parcel.readLong();
        videoStartPosition = parcel.readLong();
        videoSize = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(photoStartPosition);
        parcel.writeLong(photoSize);
        parcel.writeLong(photoPresentationTimestampUs);
        parcel.writeLong(videoStartPosition);
        parcel.writeLong(videoSize);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MotionPhotoMetadata)) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        return photoStartPosition == other.photoStartPosition
                && photoSize == other.photoSize
                && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                && videoStartPosition == other.videoStartPosition
                && videoSize == other.videoSize;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(photoStartPosition, photoSize, photoPresentationTimestampUs, videoStartPosition, videoSize);
    }
}
