/*
 * Stores a single PIN in a SQLite table whose only row has id 1. setPassword writes or overwrites
 * that row, and getPassword reads it back.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The parental control PIN (SQLite): one kept at most. */
public final class ParentalControlDataBase extends SQLiteOpenHelper {
    public ParentalControlDataBase(Context context) {
        super(context, "parental_control.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY id is the rowid, so id 1 names exactly one row.
        db.execSQL("CREATE TABLE pin (id INTEGER PRIMARY KEY, password TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The kept PIN, or "" when none is kept. */
    public final String getPassword() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT password FROM pin WHERE id = 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    public final void setPassword(String password) {
        // Because the id is fixed at 1, a new PIN replaces the old one instead of adding a row.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO pin (id, password) VALUES (1, ?)", new Object[]{password});
    }
}
