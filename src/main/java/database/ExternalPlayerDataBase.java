/*
 * Keeps external player apps in a one-table SQLite database keyed by package name. addPlayer
 * writes a row, containsPackage tests for one, and getPlayers reads every row back in rowid order.
 * Each call opens the database through the helper, which creates the table on first use.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.player.devplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

/** The external player apps the user keeps (SQLite), in the order they were added. */
public final class ExternalPlayerDataBase extends SQLiteOpenHelper {
    public ExternalPlayerDataBase(Context context) {
        super(context, "external_players.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Making package_name the primary key allows only one row per app.
        db.execSQL("CREATE TABLE players (package_name TEXT PRIMARY KEY, app_name TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final boolean containsPackage(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM players WHERE package_name = ?", new String[]{packageName})) {
            // True only if at least one row matched, that is, the package is already stored.
            return cursor.moveToFirst();
        }
    }

    public final void addPlayer(String appName, String packageName) {
        // OR REPLACE deletes any row with the same package before inserting, so the new row gets a
        // new rowid. For example, adding A, then B, then A again lists B before A, with A under
        // its latest name.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO players (package_name, app_name) VALUES (?, ?)", new Object[]{packageName, appName});
    }

    public final ArrayList<ExternalPlayerModelClass> getPlayers() {
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        // Column 0 is app_name and column 1 is package_name, read in that order; an empty table
        // gives an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT app_name, package_name FROM players ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                players.add(new ExternalPlayerModelClass(cursor.getString(0), cursor.getString(1)));
            }
        }
        return players;
    }
}
