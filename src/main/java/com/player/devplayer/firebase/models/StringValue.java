/*
 * Wraps one nullable String with value equality, a labelled toString and a Parcel form that is
 * only the string itself. FirebaseDNS and Fields write this form right after their own presence
 * markers.
 */
package com.player.devplayer.firebase.models;

import text.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class StringValue implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<StringValue> CREATOR = new TypedParcelCreator(24);
    public final String stringValue;

    public StringValue(String stringValueProperty) {
        // Stores the reference as given; a null string is allowed.
        this.stringValue = stringValueProperty;
    }

    @Override
    public final java.lang.String toString() {
        return ToStringHelper.build(new StringBuilder("StringValue(stringValue="), this.stringValue, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public  final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue stringValueProperty = (StringValue) obj;
        // Equality rests only on the wrapped strings, compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.stringValue, stringValueProperty.stringValue);
    }

    public final int hashCode() {
        String stringValueProperty = this.stringValue;
        // A null string hashes to 0; otherwise String.hashCode, so equal strings give equal hashes
        // as equals requires.
        return stringValueProperty == null ? 0 : stringValueProperty.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        // Parcel.writeString records null apart from the empty string, so both survive the round
        // trip.
        parcel.writeString(this.stringValue);
    }
}
