/*
 * Holds a record of eleven optional values (eight StringValue, two BooleanValue, one IntegerValue)
 * and gives it value semantics and a Parcel form. hashCode, equals, toString and writeToParcel all
 * walk the fields in the same declaration order. A reader of the parcel must consume the values in
 * exactly that order and with the same encodings. hashCode, toString and writeToParcel accept a
 * null in any field without throwing.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class Fields implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Fields> CREATOR = new TypedParcelCreator(21);
    public final StringValue dns;
    public final StringValue status;
    public final StringValue pName;
    public final StringValue pEnd;
    public final StringValue p3;
    public final StringValue mobAdId;
    public final StringValue fbAdId;
    public final StringValue appSort;
    public final BooleanValue isGoogleLol;
    public final BooleanValue isMediation;
    public final IntegerValue isImmediateUpdate;

    /**
     * Stores each argument reference as given, with no null checks, so any field may end up null.
     */
    public Fields(StringValue dns, StringValue status, StringValue pName,
                  StringValue pEnd, StringValue p3, StringValue mobAdId,
                  StringValue fbAdId, StringValue appSort, BooleanValue isGoogleLol,
                  BooleanValue isMediation, IntegerValue isImmediateUpdate) {
        this.dns = dns;
        this.status = status;
        this.pName = pName;
        this.pEnd = pEnd;
        this.p3 = p3;
        this.mobAdId = mobAdId;
        this.fbAdId = fbAdId;
        this.appSort = appSort;
        this.isGoogleLol = isGoogleLol;
        this.isMediation = isMediation;
        this.isImmediateUpdate = isImmediateUpdate;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        StringValue stringValue = this.dns;
        // Folds the fields with a multiplier of 31: each step adds the next field's hash, or 0
        // when null, and multiplies by 31, so dns ends up scaled by 31 to the tenth power and int
        // overflow simply wraps. Example: with every field null except isImmediateUpdate hashing
        // to 5, every step stays 0 and the result is 5.
        int hashCode = (stringValue == null ? 0 : stringValue.hashCode()) * 31;
        StringValue stringValue2 = this.status;
        int hashCode2 = (hashCode + (stringValue2 == null ? 0 : stringValue2.hashCode())) * 31;
        StringValue stringValue3 = this.pName;
        int hashCode3 = (hashCode2 + (stringValue3 == null ? 0 : stringValue3.hashCode())) * 31;
        StringValue stringValue4 = this.pEnd;
        int hashCode4 = (hashCode3 + (stringValue4 == null ? 0 : stringValue4.hashCode())) * 31;
        StringValue stringValue5 = this.p3;
        int hashCode5 = (hashCode4 + (stringValue5 == null ? 0 : stringValue5.hashCode())) * 31;
        StringValue stringValue6 = this.mobAdId;
        int hashCode6 = (hashCode5 + (stringValue6 == null ? 0 : stringValue6.hashCode())) * 31;
        StringValue stringValue7 = this.fbAdId;
        int hashCode7 = (hashCode6 + (stringValue7 == null ? 0 : stringValue7.hashCode())) * 31;
        StringValue stringValue8 = this.appSort;
        int hashCode8 = (hashCode7 + (stringValue8 == null ? 0 : stringValue8.hashCode())) * 31;
        BooleanValue booleanValue = this.isGoogleLol;
        int hashCode9 = (hashCode8 + (booleanValue == null ? 0 : booleanValue.hashCode())) * 31;
        BooleanValue booleanValue2 = this.isMediation;
        int hashCode10 = (hashCode9 + (booleanValue2 == null ? 0 : booleanValue2.hashCode())) * 31;
        IntegerValue integerValue = this.isImmediateUpdate;
        // The last field is added without a trailing multiply, which ends the fold.
        return hashCode10 + (integerValue != null ? integerValue.hashCode() : 0);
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
        if (!(obj instanceof Fields)) {
            return false;
        }
        Fields fields = (Fields) obj;
        // Stops at the first differing field, checked in declaration order, and goes through
        // StringUtils.areEqual for every field.
        return StringUtils.areEqual(this.dns, fields.dns) && StringUtils.areEqual(this.status, fields.status) && StringUtils.areEqual(this.pName, fields.pName) && StringUtils.areEqual(this.pEnd, fields.pEnd) && StringUtils.areEqual(this.p3, fields.p3) && StringUtils.areEqual(this.mobAdId, fields.mobAdId) && StringUtils.areEqual(this.fbAdId, fields.fbAdId) && StringUtils.areEqual(this.appSort, fields.appSort) && StringUtils.areEqual(this.isGoogleLol, fields.isGoogleLol) && StringUtils.areEqual(this.isMediation, fields.isMediation) && StringUtils.areEqual(this.isImmediateUpdate, fields.isImmediateUpdate);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "Fields(dns=" + this.dns + ", status=" + this.status + ", pName=" + this.pName + ", pEnd=" + this.pEnd + ", p3=" + this.p3 + ", mobAdId=" + this.mobAdId + ", fbAdId=" + this.fbAdId + ", appSort=" + this.appSort + ", isGoogleLol=" + this.isGoogleLol + ", isMediation=" + this.isMediation + ", IsImmediateUpdate=" + this.isImmediateUpdate + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        // Each StringValue is preceded by an int marker. A 0 means null and nothing else follows,
        // while a 1 is followed by the value's own writeString output. Example: dns null and
        // status wrapping "x" write 0, then 1, then "x".
        StringValue stringValue = this.dns;
        if (stringValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue.writeToParcel(parcel, flags);
        }
        StringValue stringValue2 = this.status;
        if (stringValue2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue2.writeToParcel(parcel, flags);
        }
        StringValue stringValue3 = this.pName;
        if (stringValue3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue3.writeToParcel(parcel, flags);
        }
        StringValue stringValue4 = this.pEnd;
        if (stringValue4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue4.writeToParcel(parcel, flags);
        }
        StringValue stringValue5 = this.p3;
        if (stringValue5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue5.writeToParcel(parcel, flags);
        }
        StringValue stringValue6 = this.mobAdId;
        if (stringValue6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue6.writeToParcel(parcel, flags);
        }
        StringValue stringValue7 = this.fbAdId;
        if (stringValue7 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue7.writeToParcel(parcel, flags);
        }
        StringValue stringValue8 = this.appSort;
        if (stringValue8 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stringValue8.writeToParcel(parcel, flags);
        }
        // The two BooleanValue fields and the IntegerValue skip the marker scheme and go through
        // writeParcelable, which records the object's class name ahead of its contents, or a null
        // entry when the field is null.
        parcel.writeParcelable(this.isGoogleLol, flags);
        parcel.writeParcelable(this.isMediation, flags);
        parcel.writeParcelable(this.isImmediateUpdate, flags);
    }

}
