/*
 * Keeps a per-user history of watched streams in one SQLite table. addRecord removes any earlier
 * row with the same user, stream type and stream id, then inserts a fresh one. readAll returns a
 * user's rows newest first, each turned into a StreamDataModel by readRecord. The order comes only
 * from the autoincrement id.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.player.devplayer.models.StreamDataModel;

import java.util.ArrayList;

/** The streams each user watched last (table_recent_watches). */
public final class RecentWatchDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public RecentWatchDatabase(Context context) {
        super(context, "recent_watches.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so a later insert always has a larger id than any
        // earlier row.
        db.execSQL("CREATE TABLE table_recent_watches (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_type TEXT,"
                + " stream_id TEXT, name TEXT, icon TEXT, category_id TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads columns by name, so their order doesn't matter, and a missing column throws
     * IllegalArgumentException. The id and userid columns are not copied into the model.
     */
    public static StreamDataModel readRecord(Cursor cursor) {
        StreamDataModel model = new StreamDataModel();
        model.streamType = cursor.getString(cursor.getColumnIndexOrThrow("stream_type"));
        model.streamId = cursor.getString(cursor.getColumnIndexOrThrow("stream_id"));
        model.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        model.streamIcon = cursor.getString(cursor.getColumnIndexOrThrow("icon"));
        model.categoryId = cursor.getString(cursor.getColumnIndexOrThrow("category_id"));
        return model;
    }

    /** Stores a watched stream as the user's latest (a stream watched again is stored once, as the latest). */
    public final void addRecord(String userId, StreamDataModel model) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first keeps one row per user and stream. For example, watching A, then B gives
        // ids 1 and 2; watching A again removes row 1 and gives A id 3.
        db.delete("table_recent_watches", "userid = ? AND stream_type = ? AND stream_id = ?", new String[] {userId, model.streamType, model.streamId});
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        values.put("stream_type", model.streamType);
        values.put("stream_id", model.streamId);
        values.put("name", model.name);
        values.put("icon", model.streamIcon);
        values.put("category_id", model.categoryId);
        db.insert("table_recent_watches", null, values);
    }

    /** The user's recent watches, latest first. */
    public final ArrayList<StreamDataModel> readAll(String userId) {
        ArrayList<StreamDataModel> list = new ArrayList<>();
        // Selection arguments are bound as strings, so userId must not be null. ORDER BY id DESC
        // puts the example's A (3) before B (2).
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM table_recent_watches WHERE userid = ? ORDER BY id DESC",
                new String[] {userId})) {
            while (cursor.moveToNext()) {
                list.add(readRecord(cursor));
            }
        }
        return list;
    }
}
