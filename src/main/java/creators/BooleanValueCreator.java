/*
 * Lets the platform rebuild BooleanValue objects from a Parcel by handing it to BooleanValue's
 * Parcel constructor, and allocate typed arrays of them.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.player.devplayer.firebase.models.BooleanValue;

public final class BooleanValueCreator implements Parcelable.Creator<BooleanValue> {
    @Override
    public final BooleanValue createFromParcel(Parcel parcel) {
        return new BooleanValue(parcel);
    }

    @Override
    public final BooleanValue[] newArray(int size) {
        return new BooleanValue[size];
    }
}
