/*
 * Robolectric round-trip tests for the parcel creators. For each kind from 0 to 29, the first test
 * gets a value in one of two ways. Library kinds read hand-written parcel fields through
 * TypedParcelCreator, and app models are built directly. The value is then written and read again,
 * and the test checks equality, hash code, that nothing was left unread, and the array type
 * newArray builds. The second test checks that the Firebase models keep null and present nested
 * values apart through a round trip.
 */
package app.parcel;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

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
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    @Test
    public void everyKindReadsBackWhatItWrites() {
        // Kind 12 has no case in sample and falls to the default, so its value is read from an
        // empty parcel.
        for (int kind = 0; kind <= 29; kind++) {
            TypedParcelCreator creator = new TypedParcelCreator(kind);
            Parcel raw = Parcel.obtain();
            Object first = sample(kind, raw);
            // A null return means sample wrote raw fields. The parcel is rewound and read by the
            // creator, and the position check shows that every written field was consumed.
            if (first == null) {
                raw.setDataPosition(0);
                first = creator.createFromParcel(raw);
                assertEquals("kind " + kind, raw.dataSize(), raw.dataPosition());
            }
            // The value read first then goes through its own writeToParcel and back through the
            // same creator.
            Object again = roundTrip(creator, (Parcelable) first);
            assertEquals("kind " + kind, first, again);
            assertEquals("kind " + kind, first.hashCode(), again.hashCode());
            // newArray(2) must build an array whose element type is the value's exact class; for
            // kind 26 that is GenreModel[].
            assertEquals("kind " + kind, first.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void firebaseModelsKeepNullAndPresentValues() {
        // All eleven fields are null.
        Fields empty = new Fields(null, null, null, null, null, null, null, null, null, null, null);
        Fields full = fields();
        for (User user : new User[] {new User(null), new User(empty), new User(full)}) {
            assertEquals(user, roundTrip(User.CREATOR, user));
        }
        assertNotEquals(new User(empty), new User(full));
        assertEquals(0, new User(empty).hashCode());
        for (FirePanelResponse response : new FirePanelResponse[] {new FirePanelResponse(null),
                new FirePanelResponse(new FirebaseDNS(null)), new FirePanelResponse(new FirebaseDNS(new StringValue("http://dns")))}) {
            assertEquals(response, roundTrip(FirePanelResponse.CREATOR, response));
        }
        // A DNS holder with a null value must stay distinct from having no holder at all.
        assertNotEquals(new FirePanelResponse(new FirebaseDNS(null)), new FirePanelResponse(null));
        assertEquals("StringValue(stringValue=x)", new StringValue("x").toString());
    }

    private static Object roundTrip(Parcelable.Creator creator, Parcelable value) {
        // The value is written with flag 0, rewound and read back. The position check catches a
        // creator that reads fewer bytes than writeToParcel wrote. recycle returns the parcel to
        // the pool.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    private static Fields fields() {
        // The three parcel-built values share this one parcel, and Java evaluates arguments left
        // to right. The first BooleanValue therefore reads byte 1, the second byte 0, and the
        // IntegerValue the 7 written by writeValue. Reordering either the writes or the arguments
        // would shift what each one reads.
        Parcel parcel = Parcel.obtain();
        parcel.writeByte((byte) 1);
        parcel.writeByte((byte) 0);
        parcel.writeValue(7);
        parcel.setDataPosition(0);
        return new Fields(new StringValue("dns"), null, new StringValue("p"), null, new StringValue(null), null, null,
                new StringValue("sort"), new BooleanValue(parcel), new BooleanValue(parcel), new IntegerValue(parcel));
    }

    /** Writes the fields of the library kinds into parcel (returns null), or returns an own model. */
    private static Object sample(int kind, Parcel p) {
        switch (kind) {
            case 0:
                p.writeString("toc");
                p.writeByte((byte) 1);
                p.writeByte((byte) 0);
                p.writeStringArray(new String[] {"ch1", "ch2"});
                return null;
            case 2:
                p.writeString("image/png");
                p.writeString("a.png");
                p.writeString("cover");
                p.writeByteArray(new byte[] {1, 2});
                return null;
            case 4:
                p.writeInt(1);
                p.writeInt(2);
                p.writeInt(3);
                p.writeIntArray(new int[] {4});
                p.writeIntArray(new int[] {5, 6});
                return null;
            case 5:
                p.writeString("owner");
                p.writeByteArray(new byte[] {9});
                return null;
            case 6:
                p.writeString("TIT2");
                p.writeString(null);
                p.writeStringArray(new String[] {"title", "more"});
                return null;
            // Kinds 1, 3 and 7 get three strings; kind 15 gets two.
            case 1: case 3: case 7: case 15:
                p.writeString("a");
                p.writeString("b");
                if (kind != 15) {
                    p.writeString("c");
                }
                return null;
            case 8: case 14:
                // Kind 8 writes five longs, from 5000 down to 1000; kind 14 writes two, 2000 then
                // 1000.
                for (int i = kind == 8 ? 5 : 2; i > 0; i--) {
                    p.writeLong(i * 1000L);
                }
                return null;
            case 9:
                p.writeFloat(240f);
                p.writeInt(4);
                return null;
            case 10:
                p.writeLong(1);
                p.writeLong(2);
                p.writeByteArray(new byte[] {3});
                return null;
            case 11:
                p.writeLong(11);
                p.writeByte((byte) 1);
                p.writeByte((byte) 0);
                p.writeLong(90000);
                p.writeByte((byte) 1);
                p.writeLong(30000000);
                return null;
            case 13:
                p.writeLongArray(new long[] {1, 2});
                return null;
            case 16:
                p.writeByteArray(new byte[] {7, 8});
                return null;
            case 17:
                p.writeStrongBinder(new Binder());
                return null;
            case 18:
                for (int i = 1; i <= 6; i++) {
                    p.writeInt(i);
                }
                return null;
            case 19: case 20:
                // Kinds 19 and 20 share a leading int of 2 and an int array {3, 7}. They differ in
                // the last array: booleans for 19, ints {30, 70} for 20.
                p.writeInt(2);
                p.writeIntArray(new int[] {3, 7});
                if (kind == 19) {
                    p.writeBooleanArray(new boolean[] {true, false});
                } else {
                    p.writeIntArray(new int[] {30, 70});
                }
                return null;
            case 21:
                return fields();
            case 22:
                return new FirePanelResponse(new FirebaseDNS(new StringValue("dns")));
            case 23:
                return new FirebaseDNS(null);
            case 24:
                return new StringValue("s");
            case 25:
                return new User(fields());
            case 26:
                return new GenreModel("Drama");
            case 27:
                // One Profiles has a path and one has null, so the list round trip covers a null
                // field inside an element.
                return new Images(new ArrayList(Arrays.asList(new Profiles("/a.jpg"), new Profiles(null))));
            case 28:
                return new Profiles("/p.jpg");
            case 29:
                // The two null arguments check that null fields survive the round trip next to set
                // ones.
                return new TMDBCastModel("Name", 5, null, null, "/c.jpg", 2);
            default:
                return null;
        }
    }
}
