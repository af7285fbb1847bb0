/*
 * Wraps a single boolean so it can travel inside a Parcel and be compared by value. The Parcel
 * constructor and writeToParcel must stay symmetric: each uses exactly one byte, and that byte is
 * the whole parcelled form.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import creators.BooleanValueCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class BooleanValue implements Parcelable {
    public final boolean booleanValue;
    @NotNull
    public static final BooleanValueCreator CREATOR = new BooleanValueCreator();

    public BooleanValue(Parcel parcel) {
        StringUtils.checkNotNullParameter(parcel, "parcel");
        // Any nonzero byte reads as true, so only a byte of 0 yields false; writeToParcel itself
        // only ever writes 1 or 0.
        boolean readByte = parcel.readByte() != 0;
        this.booleanValue = readByte;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this.booleanValue ? (byte) 1 : (byte) 0);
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
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        // Equality rests on the wrapped flag alone, so two separately parcelled instances holding
        // the same value compare equal.
        return this.booleanValue == booleanValue.booleanValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean z = this.booleanValue;
        // Returns 1 for true and 0 for false, consistent with equals.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "BooleanValue(booleanValue=" + this.booleanValue + ")";
    }

}
