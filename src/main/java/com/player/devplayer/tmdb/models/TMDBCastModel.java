/*
 * A parcelable value object for one cast entry. writeToParcel writes name, id, character, gender,
 * profilePath and order in that order. The two nullable Integers are encoded by writeNullable, and
 * TypedParcelCreator has to read everything back in the same layout. equals, hashCode and toString
 * cover all six fields, so two entries are equal only when every field matches.
 */
package com.player.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import java.util.Objects;

import util.StringUtils;

/** A cast member from TMDB credits. */
public final class TMDBCastModel implements Parcelable {
    public static final Parcelable.Creator<TMDBCastModel> CREATOR = new TypedParcelCreator(29);
    public final String name;
    /**
     * An Integer, not an int, so a missing id stays distinct from 0, both in memory and in the
     * parcel.
     */
    public final Integer id;
    public final String character;
    public final Integer gender;
    public final String profilePath;
    /**
     * A primitive, so it always has a value and is written as a plain int with no presence flag.
     */
    public final int order;

    public TMDBCastModel(String name, Integer id, String character, Integer gender, String profilePath, int order) {
        this.name = name;
        this.id = id;
        this.character = character;
        this.gender = gender;
        this.profilePath = profilePath;
        this.order = order;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        writeNullable(parcel, this.id);
        parcel.writeString(this.character);
        writeNullable(parcel, this.gender);
        parcel.writeString(this.profilePath);
        parcel.writeInt(this.order);
    }

    /**
     * Writes a presence flag before the value. A null becomes a single int 0; 42 becomes 1
     * followed by 42. The reader must read the flag first and read the value only when the flag is
     * 1.
     */
    private static void writeNullable(Parcel parcel, Integer value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TMDBCastModel)) {
            return false;
        }
        TMDBCastModel other = (TMDBCastModel) obj;
        return StringUtils.areEqual(this.name, other.name) && StringUtils.areEqual(this.id, other.id)
                && StringUtils.areEqual(this.character, other.character) && StringUtils.areEqual(this.gender, other.gender)
                && StringUtils.areEqual(this.profilePath, other.profilePath) && this.order == other.order;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts nulls and boxes order, so it agrees with equals over the same six
        // fields.
        return Objects.hash(this.name, this.id, this.character, this.gender, this.profilePath, this.order);
    }

    @Override
    public final String toString() {
        return "TMDBCastModel(name=" + this.name + ", id=" + this.id + ", character=" + this.character + ", gender="
                + this.gender + ", profilePath=" + this.profilePath + ", order=" + this.order + ")";
    }
}
