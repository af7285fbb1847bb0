/*
 * Exports the chosen app data to a JSON file on a background thread. backUp sets loading, then a
 * new thread builds one JSON object keyed by the requested kinds and fills each key through data.
 * It writes the UTF-8 text to backup.json in the given folder, reports the result on backupDone,
 * and then clears loading. data maps most kinds to a full table dump from rows; for playlists and
 * settings it copies the getAll() map of a preferences store.
 */
package com.player.devplayer.viewmodels;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppDatabase;

import database.ExternalPlayerDataBase;
import database.ParentalControlDataBase;
import database.RecentWatchDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackUpViewModel extends ViewModel {
    /**
     * The name is fixed, so each backup into the same folder replaces the previous file.
     */
    public static final String FILE_NAME = "backup.json";
    /** The backup ended: true when the file was written. */
    public final MutableLiveData backupDone = new MutableLiveData();
    /**
     * Set to true when a backup starts and back to false when it ends, whether it succeeded or
     * failed.
     */
    public final MutableLiveData loading = new MutableLiveData();

    /** Writes the kinds named (external_players, favourites, parental_control, playlists, recent_watches, settings, user_profiles) to folder/backup.json. */
    public final void backUp(Context context, File folder, List<String> kinds) {
        loading.setValue(true);
        new Thread(() -> {
            boolean written;
            try {
                JSONObject backup = new JSONObject();
                // A repeated kind only replaces its earlier key, because JSONObject.put
                // overwrites.
                for (String kind : kinds) {
                    backup.put(kind, data(context, kind));
                }
                // The result of mkdirs is ignored. If the folder still does not exist, the write
                // throws and the backup reports false.
                folder.mkdirs();
                Files.write(new File(folder, FILE_NAME).toPath(), backup.toString().getBytes(StandardCharsets.UTF_8));
                written = true;
            } catch (Exception e) {
                written = false;
            }
            backupDone.setValue(written);
            loading.setValue(false);
        }).start();
    }

    static Object data(Context context, String kind) {
        switch (kind) {
            case "external_players":
                return rows(new ExternalPlayerDataBase(context), "players");
            case "favourites":
                return rows(AppDatabase.get(context), "favorites");
            case "parental_control":
                return rows(new ParentalControlDataBase(context), "pin");
            case "playlists":
                return new JSONObject(com.bumptech.glide.PlaylistPrefs.prefs.getAll());
            case "recent_watches":
                return rows(new RecentWatchDatabase(context), "table_recent_watches");
            case "settings":
                return new JSONObject(prefs.Prefs.helperPrefs.getAll());
            // Any kind not listed above, including user_profiles, falls through to the users
            // table.
            default:
                return rows(AppDatabase.get(context), "users");
        }
    }

    /** Every row of the table, as column → value objects. */
    static JSONArray rows(SQLiteOpenHelper database, String table) {
        JSONArray rows = new JSONArray();
        // try-with-resources closes the cursor even when a row throws.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                // Every column is read with getString, so numbers come out as text. A NULL column
                // gives null, and JSONObject.put with null leaves that key out of the row.
                for (int i = 0; i < c.getColumnCount(); i++) {
                    try {
                        row.put(c.getColumnName(i), c.getString(i));
                    } catch (org.json.JSONException e) {
                        // Wrapped as an unchecked exception so the loop needs no throws clause;
                        // backUp's catch turns it into false.
                        throw new IllegalStateException(e);
                    }
                }
                rows.put(row);
            }
        }
        return rows;
    }
}
