/*
 * A parcelable holder for a stream, passed between screens as the "model" extra. All six fields
 * are strings, written and read in the same order, so the private Parcel constructor and
 * writeToParcel must change together. Fields left unset travel as null and come back as null.
 */
package com.player.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A live channel, movie or series of the panel (streamType "live", "radio", "movie", "series"). */
public final class StreamDataModel implements Parcelable {
    public String name;
    public String streamId;
    public String streamType;
    /**
     * May be null; SeriesDetailActivity leaves it out of its candidate list when it is.
     */
    public String streamIcon;
    public String categoryId;
    public String containerExtension;

    public StreamDataModel() {
    }

    /**
     * Reading mirrors writeToParcel field for field; a mismatch would shift every later value into
     * the wrong field.
     */
    private StreamDataModel(Parcel in) {
        name = in.readString();
        streamId = in.readString();
        streamType = in.readString();
        streamIcon = in.readString();
        categoryId = in.readString();
        containerExtension = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(streamId);
        out.writeString(streamType);
        out.writeString(streamIcon);
        out.writeString(categoryId);
        out.writeString(containerExtension);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * getParcelableExtra uses this static CREATOR to rebuild the "model" extras.
     */
    public static final Creator<StreamDataModel> CREATOR = new Creator<StreamDataModel>() {
        @Override
        public StreamDataModel createFromParcel(Parcel in) {
            return new StreamDataModel(in);
        }

        @Override
        public StreamDataModel[] newArray(int size) {
            return new StreamDataModel[size];
        }
    };
}
