/*
 * Wraps one optional FirebaseDNS as a Parcelable value object. equals, hashCode, toString and
 * writeToParcel all delegate to that single field, so two responses match exactly when their
 * wrapped DNS records match.
 */
package com.player.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import org.jetbrains.annotations.NotNull;

import util.StringUtils;

public final class FirePanelResponse implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FirePanelResponse> CREATOR = new TypedParcelCreator(22);
    public final FirebaseDNS fields;

    public FirePanelResponse(FirebaseDNS fieldsProperty) {
        this.fields = fieldsProperty;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirePanelResponse)) {
            return false;
        }
        FirePanelResponse firePanelResponseProperty = (FirePanelResponse) obj;
        // The wrapped values are compared through StringUtils.areEqual rather than by calling
        // equals directly on the field.
        if (!StringUtils.areEqual(this.fields, firePanelResponseProperty.fields)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        FirebaseDNS firebaseDNSProperty = this.fields;
        // A null field hashes to 0; otherwise the hash of FirebaseDNS is used, which in turn is
        // the hash of its StringValue.
        return firebaseDNSProperty == null ? 0 : firebaseDNSProperty.hashCode();
    }

    public final String toString() {
        return "FirePanelResponse(fields=" + this.fields + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        StringUtils.checkNotNullParameter(parcel, "out");
        FirebaseDNS firebaseDNSProperty = this.fields;
        // Writes 0 alone for a null field, or 1 followed by the FirebaseDNS's own output, which
        // adds a marker of its own. Example: a response whose inner dns is null writes 1 then 0.
        if (firebaseDNSProperty == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            firebaseDNSProperty.writeToParcel(parcel, flags);
        }
    }
}
