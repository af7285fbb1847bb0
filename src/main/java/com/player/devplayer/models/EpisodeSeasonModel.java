/*
 * A parcelable episode holder. writeToParcel and the private Parcel constructor must keep the same
 * field order: id, title, containerExtension, season. CREATOR rebuilds each instance by reading
 * the fields back in the order they were written.
 */
package com.player.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/** An episode of a series (get_series_info); id is the episode's stream id. */
public final class EpisodeSeasonModel implements Parcelable {
    public int id;
    public String title;
    public String containerExtension;
    public int season;

    public EpisodeSeasonModel() {
    }

    /**
     * Adding a field means changing both this constructor and writeToParcel at the same position.
     */
    private EpisodeSeasonModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        containerExtension = in.readString();
        season = in.readInt();
    }

    public final int getId() {
        return id;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(containerExtension);
        out.writeInt(season);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The static CREATOR that the platform looks up to rebuild instances, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<EpisodeSeasonModel> CREATOR = new Creator<EpisodeSeasonModel>() {
        @Override
        public EpisodeSeasonModel createFromParcel(Parcel in) {
            return new EpisodeSeasonModel(in);
        }

        @Override
        public EpisodeSeasonModel[] newArray(int size) {
            return new EpisodeSeasonModel[size];
        }
    };
}
