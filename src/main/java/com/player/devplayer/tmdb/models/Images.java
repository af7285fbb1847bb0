/*
 * A parcelable holder for a list of Profiles. writeToParcel writes the list size and then each
 * element's own fields. A reader therefore takes the count first and then reads that many Profiles
 * records.
 */
package com.player.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import java.util.ArrayList;

import util.StringUtils;

/** A TMDB person's images: the profile pictures. */
public final class Images implements Parcelable {
    public static final Parcelable.Creator<Images> CREATOR = new TypedParcelCreator(27);
    /**
     * A raw list, but writeToParcel casts every element to Profiles, so it must hold only
     * Profiles.
     */
    public final ArrayList profiles;

    public Images(ArrayList profiles) {
        this.profiles = profiles;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        // For example, two profiles are written as the int 2, followed by each one's file path
        // string.
        parcel.writeInt(this.profiles.size());
        for (Object profile : this.profiles) {
            ((Profiles) profile).writeToParcel(parcel, flags);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Images && StringUtils.areEqual(this.profiles, ((Images) obj).profiles);
    }

    @Override
    public final int hashCode() {
        return this.profiles == null ? 0 : this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "Images(profiles=" + this.profiles + ")";
    }
}
