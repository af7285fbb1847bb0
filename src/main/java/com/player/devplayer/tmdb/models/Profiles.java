/*
 * A parcelable value object for one profile image path; equals, hashCode and toString depend only
 * on filePath. Images writes each element by calling this writeToParcel, so the single string
 * written here is the per-element layout inside an Images parcel.
 */
package com.player.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import util.StringUtils;

/** A TMDB profile image: its file path. */
public final class Profiles implements Parcelable {
    public static final Parcelable.Creator<Profiles> CREATOR = new TypedParcelCreator(28);
    public final String filePath;

    public Profiles(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.filePath);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Profiles && StringUtils.areEqual(this.filePath, ((Profiles) obj).filePath);
    }

    @Override
    public final int hashCode() {
        // A null path hashes to 0 instead of throwing.
        return this.filePath == null ? 0 : this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return "Profiles(filePath=" + this.filePath + ")";
    }
}
