/*
 * Wraps a nullable Integer for Parcel transport. The Parcel constructor and writeToParcel pair
 * writeValue with readValue, whose type tag lets both null and a number round-trip.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IntegerValueCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class IntegerValue implements Parcelable {
    public final Integer integerValue;
    @NotNull
    public static final IntegerValueCreator CREATOR = new IntegerValueCreator();

    public IntegerValue(Parcel parcel) {
        StringUtils.checkNotNullParameter(parcel, "parcel");
        // The read result is checked rather than cast blindly.
        Object readValue = parcel.readValue(int.class.getClassLoader());
        // Anything that is not an Integer, null included, leaves the field null instead of raising
        // a cast error.
        Integer num = readValue instanceof Integer ? (Integer) readValue : null;
        this.integerValue = num;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "parcel");
        // writeValue records a type tag before the value, so a null field and a number are both
        // representable in the parcel.
        parcel.writeValue(this.integerValue);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerValue)) {
            return false;
        }
        // The wrapped Integers are compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.integerValue, ((IntegerValue) obj).integerValue);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.integerValue;
        // A null value hashes to 0; otherwise the Integer's hash, which is the int value itself,
        // so 7 hashes to 7.
        return num == null ? 0 : num.hashCode();
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "IntegerValue(integerValue=" + this.integerValue + ")";
    }

}
