/*
 * Rebuilds Android Parcelable objects from a Parcel and allocates typed arrays for them, with one
 * int chosen at construction deciding which of 30 types each call handles. The codes 0 to 28 each
 * name one type, and every other value, negative ones included, falls to the TMDBCastModel branch.
 * Both methods switch on the same field with the same numbering, so an instance always builds and
 * allocates the same type. Many branches hand the Parcel straight to the type's own Parcel
 * constructor. The others read fields inline, and their read order must match the order the
 * matching writer used, or later fields come back shifted.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.player.devplayer.firebase.models.BooleanValue;
import com.player.devplayer.firebase.models.Fields;
import com.player.devplayer.firebase.models.FirePanelResponse;
import com.player.devplayer.firebase.models.FirebaseDNS;
import com.player.devplayer.firebase.models.IntegerValue;
import com.player.devplayer.firebase.models.StringValue;
import com.player.devplayer.firebase.models.User;
import com.player.devplayer.tmdb.models.GenreModel;
import com.player.devplayer.tmdb.models.Images;
import com.player.devplayer.tmdb.models.Profiles;
import com.player.devplayer.tmdb.models.TMDBCastModel;

import java.util.ArrayList;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects the type to create.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Type selector read by both switches; it is final, so one instance serves exactly one type
     * for its whole life.
     */
    public final int kind;

    /**
     * The value is not checked, so a code outside 0 to 28 silently selects the TMDBCastModel
     * branches rather than failing.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the Parcel's current position and leaves the position just after it,
     * which matters when the caller reads further objects from the same Parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ChapterTocFrame(parcel);
            case 1:
                return new CommentFrame(parcel);
            case 2:
                return new GeobFrame(parcel);
            case 3:
                return new InternalFrame(parcel);
            case 4:
                return new MlltFrame(parcel);
            case 5:
                return new PrivFrame(parcel);
            case 6:
                // The frame id and the value array must not be null, and requireNonNull throws
                // NullPointerException if either was written as null. The description may be null.
                // ImmutableList.copyOf turns the array into an immutable list, so a null entry
                // inside the array would fail there.
                String frameId = parcel.readString();
                Objects.requireNonNull(frameId);
                String description = parcel.readString();
                String[] frameValues = parcel.createStringArray();
                Objects.requireNonNull(frameValues);
                return new TextInformationFrame(frameId, description, ImmutableList.copyOf(frameValues));
            case 7:
                return new UrlLinkFrame(parcel);
            case 8:
                return new MotionPhotoMetadata(parcel);
            case 9:
                return new SmtaMetadataEntry(parcel);
            case 10:
                return new PrivateCommand(parcel);
            case 11:
                return new SpliceInsertCommand(parcel);
            case 12:
                // Nothing is read for this command, so the writer must write no fields for it, or
                // the following data would be misaligned.
                return new SpliceNullCommand();
            case 13:
                return new SpliceScheduleCommand(parcel);
            case 14:
                // Java evaluates arguments left to right, so the first long in the Parcel becomes
                // the first constructor argument.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 15:
                return new VorbisComment(parcel);
            case 16:
                return new ParcelImpl(parcel);
            case 17:
                return new BinderWrapper(parcel);
            case 18:
                return new BadgeState$State(parcel);
            case 19:
                // Layout is a count, then a key array, then a value array. Both destination arrays
                // are sized to the count first, because Parcel.readIntArray and readBooleanArray
                // fill an existing array and throw if the written length differs. Example: count
                // 2, keys {3, 7}, values {true, false} gives 3→true and 7→false.
                int booleanCount = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (int i = 0; i < booleanCount; i++) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return parcelableSparseBooleanArray;
            case 20:
                // Same count, keys, then values layout as the boolean case, but with int values.
                // Example: count 1, keys {5}, values {9} gives one entry 5→9.
                int intCount = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i = 0; i < intCount; i++) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                }
                return parcelableSparseIntArray;
            case 21:
                // Each of the eight StringValue slots is preceded by an int presence marker. A 0
                // yields null and nothing more is read for that slot. Any other value means
                // StringValue.CREATOR reads the value next. The slots are read in a fixed order
                // that the writer must match.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                StringValue firstValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue secondValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue thirdValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue fourthValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue fifthValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue sixthValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue seventhValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                StringValue eighthValue = parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
                // These three use readParcelable, which stores the class name in the stream and
                // returns null for a null entry. A different type in the stream causes
                // ClassCastException at the cast.
                BooleanValue firstFlag = (BooleanValue) parcel.readParcelable(Fields.class.getClassLoader());
                BooleanValue secondFlag = (BooleanValue) parcel.readParcelable(Fields.class.getClassLoader());
                IntegerValue integerValue = (IntegerValue) parcel.readParcelable(Fields.class.getClassLoader());
                return new Fields(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, firstFlag, secondFlag, integerValue);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same presence-marker pattern: a 0 gives a response with a null FirebaseDNS, and
                // otherwise a FirebaseDNS is read in place.
                return new FirePanelResponse(parcel.readInt() == 0 ? null : FirebaseDNS.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The inner StringValue is optional and is guarded by its own presence marker.
                return new FirebaseDNS(parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString may return null, so a StringValue can hold a null string.
                return new StringValue(parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A presence marker of 0 gives a User with null Fields. Otherwise a nested Fields
                // is read through Fields.CREATOR.
                return new User(parcel.readInt() == 0 ? null : Fields.CREATOR.createFromParcel(parcel));
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The single string may come back null.
                return new GenreModel(parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A count precedes the list, and its elements carry no presence markers, so none
                // can be null. Example: count 3 reads three Profiles back to back. A negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                int profileCount = parcel.readInt();
                ArrayList profiles = new ArrayList(profileCount);
                for (int i = 0; i != profileCount; i++) {
                    profiles.add(Profiles.CREATOR.createFromParcel(parcel));
                }
                return new Images(profiles);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The single string may come back null.
                return new Profiles(parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout is string, optional int, string, optional int, string, plain int. Each
                // optional int has a marker: 0 gives null and reads no value, while a marker of 1
                // followed by 42 gives Integer 42. The final int has no marker and cannot be null.
                String firstString = parcel.readString();
                Integer firstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String secondString = parcel.readString();
                Integer secondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String thirdString = parcel.readString();
                int lastInt = parcel.readInt();
                TMDBCastModel castModel = new TMDBCastModel(firstString, firstNumber, secondString, secondNumber, thirdString, lastInt);
                return castModel;
        }
    }

    /**
     * Builds an array whose runtime component type matches the kind, so callers can cast it to
     * that type. Its slots start null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ChapterTocFrame[size];
            case 1:
                return new CommentFrame[size];
            case 2:
                return new GeobFrame[size];
            case 3:
                return new InternalFrame[size];
            case 4:
                return new MlltFrame[size];
            case 5:
                return new PrivFrame[size];
            case 6:
                return new TextInformationFrame[size];
            case 7:
                return new UrlLinkFrame[size];
            case 8:
                return new MotionPhotoMetadata[size];
            case 9:
                return new SmtaMetadataEntry[size];
            case 10:
                return new PrivateCommand[size];
            case 11:
                return new SpliceInsertCommand[size];
            case 12:
                return new SpliceNullCommand[size];
            case 13:
                return new SpliceScheduleCommand[size];
            case 14:
                return new TimeSignalCommand[size];
            case 15:
                return new VorbisComment[size];
            case 16:
                return new ParcelImpl[size];
            case 17:
                return new BinderWrapper[size];
            case 18:
                return new BadgeState$State[size];
            case 19:
                return new ParcelableSparseBooleanArray[size];
            case 20:
                return new ParcelableSparseIntArray[size];
            case 21:
                return new Fields[size];
            case 22:
                return new FirePanelResponse[size];
            case 23:
                return new FirebaseDNS[size];
            case 24:
                return new StringValue[size];
            case 25:
                return new User[size];
            case 26:
                return new GenreModel[size];
            case 27:
                return new Images[size];
            case 28:
                return new Profiles[size];
            default:
                // Mirrors the default of createFromParcel, so an unrecognised kind still yields an
                // array type that matches the objects it creates.
                return new TMDBCastModel[size];
        }
    }
}
