// Stand-in for Material's BadgeState.State: a badge's saved look and number.
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BadgeState$State implements Parcelable {
    public final int backgroundColor;
    public final int badgeTextColor;
    public final int alpha;
    public final int number;
    public final int maxCharacterCount;
    public final boolean isVisible;

    /**
     * Reads only these six values in this order, while Material's BadgeState.State parcels many
     * more fields, such as resource ids, locale, content descriptions, gravity and offsets, so the
     * two layouts differ.
     */
    public BadgeState$State(Parcel parcel) {
        backgroundColor = parcel.readInt();
        badgeTextColor = parcel.readInt();
        alpha = parcel.readInt();
        number = parcel.readInt();
        maxCharacterCount = parcel.readInt();
        isVisible = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(backgroundColor);
        parcel.writeInt(badgeTextColor);
        parcel.writeInt(alpha);
        parcel.writeInt(number);
        parcel.writeInt(maxCharacterCount);
        parcel.writeInt(isVisible ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BadgeState$State)) {
            return false;
        }
        BadgeState$State other = (BadgeState$State) obj;
        return backgroundColor == other.backgroundColor && badgeTextColor == other.badgeTextColor && alpha == other.alpha
                && number == other.number && maxCharacterCount == other.maxCharacterCount && isVisible == other.isVisible;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(backgroundColor, badgeTextColor, alpha, number, maxCharacterCount, isVisible);
    }
}
