// Stand-in for media3's TimeSignalCommand: a SCTE-35 time signal.
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Unlike media3's class, this stub has no CREATOR, so a parcelled command cannot be read back.
 */
public final class TimeSignalCommand implements Parcelable {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(ptsTime);
        parcel.writeLong(playbackPositionUs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TimeSignalCommand && ptsTime == ((TimeSignalCommand) obj).ptsTime
                && playbackPositionUs == ((TimeSignalCommand) obj).playbackPositionUs;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(ptsTime, playbackPositionUs);
    }
}
