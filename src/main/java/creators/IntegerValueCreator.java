/*
 * Lets the platform rebuild IntegerValue objects from a Parcel by handing it to IntegerValue's
 * Parcel constructor, and allocate typed arrays of them.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.player.devplayer.firebase.models.IntegerValue;

public final class IntegerValueCreator implements Parcelable.Creator<IntegerValue> {
    @Override
    public final IntegerValue createFromParcel(Parcel parcel) {
        return new IntegerValue(parcel);
    }

    @Override
    public final IntegerValue[] newArray(int size) {
        return new IntegerValue[size];
    }
}
