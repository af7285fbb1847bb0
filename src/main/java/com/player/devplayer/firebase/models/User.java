/*
 * Top-level wrapper holding one optional Fields record. equals, hashCode and toString delegate to
 * it, and writeToParcel writes a presence marker followed by the Fields contents.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class User implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<User> CREATOR = new TypedParcelCreator(25);
    public final Fields fields;

    public User(Fields fields) {
        // Stores the reference as given; a null Fields is allowed.
        this.fields = fields;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User userProperty = (User) obj;
        // Two users are equal exactly when their Fields records are equal.
        return StringUtils.areEqual(this.fields, userProperty.fields);
    }

    @Override
    public final int hashCode() {
        Fields fields = this.fields;
        // A null record hashes to 0.
        return fields == null ? 0 : fields.hashCode();
    }

    public final java.lang.String toString() {
        return "User(fields=" + this.fields + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        Fields fields = this.fields;
        // Writes 0 alone for null; otherwise 1, then Fields writes its eleven values in
        // declaration order.
        if (fields == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fields.writeToParcel(parcel, flags);
        }
    }

}
