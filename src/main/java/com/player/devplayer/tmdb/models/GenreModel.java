/*
 * A parcelable value object for a genre. Equality, hash and text form all come from name alone.
 */
package com.player.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import util.StringUtils;

/** A TMDB genre: its name. */
public final class GenreModel implements Parcelable {
    /**
     * Unparcelling is handed to TypedParcelCreator, which has to read back the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<GenreModel> CREATOR = new TypedParcelCreator(26);
    public final String name;

    public GenreModel(String name) {
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GenreModel && StringUtils.areEqual(this.name, ((GenreModel) obj).name);
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0 instead of throwing.
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "GenreModel(name=" + this.name + ")";
    }
}
