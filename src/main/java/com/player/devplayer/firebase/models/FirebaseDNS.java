/*
 * Wraps one optional StringValue. It delegates equals, hashCode and toString to that value and
 * writes it to a Parcel behind a presence marker. FirePanelResponse nests it, so its output lands
 * inside that object's parcelled form.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class FirebaseDNS implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FirebaseDNS> CREATOR = new TypedParcelCreator(23);
    public final StringValue dns;

    public FirebaseDNS(StringValue stringValue) {
        // Stores the reference as given; null is allowed and handled by every method below.
        this.dns = stringValue;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseDNS)) {
            return false;
        }
        FirebaseDNS firebaseDNS = (FirebaseDNS) obj;
        // The wrapped values are compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.dns, firebaseDNS.dns);
    }

    public final int hashCode() {
        StringValue stringValue = this.dns;
        // A null value hashes to 0, as in the other wrappers.
        return stringValue == null ? 0 : stringValue.hashCode();
    }

    public final java.lang.String toString() {
        return "FirebaseDNS(dns=" + this.dns + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        StringValue stringValue = this.dns;
        // Writes 0 alone for null; otherwise it writes 1 and then the StringValue's writeString
        // output. Example: dns wrapping "abc" writes 1 then "abc".
        if (stringValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue.writeToParcel(parcel, flags);
        }
    }

}
