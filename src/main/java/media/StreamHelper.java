/*
 * Saves streams into per-user named lists in the app database and builds episode URLs.
 * processStream reports through its callback whether the row was written.
 */
package media;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.repository.AppDatabase;
import app.utils.AppUtils;

import callbacks.ResultCallback;

import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;

import prefs.Prefs;

/** Stream actions of the lists: keeping a stream in a named list (the playlist), an episode's URL. */
public final class StreamHelper {
    public final Context context;

    public StreamHelper(Context context) {
        this.context = context;
    }

    /** Keeps the stream in the list named type (of the logged-in user); the callback is told whether it was stored. */
    public final void processStream(StreamDataModel model, String type, ResultCallback callback) {
        SQLiteDatabase db = AppDatabase.get(context).getWritableDatabase();
        // Runs on every call so the first save on a fresh database finds the table. The
        // four-column key allows one row per user, list, stream type and stream.
        db.execSQL("CREATE TABLE IF NOT EXISTS playlists (user_id TEXT, playlist TEXT, stream_type TEXT, stream_id TEXT, name TEXT,"
                + " icon TEXT, category_id TEXT, container_extension TEXT, PRIMARY KEY (user_id, playlist, stream_type, stream_id))");
        ContentValues values = new ContentValues();
        // This is an empty string when no user id is stored or the helper prefs are not open.
        values.put("user_id", Prefs.getStringPref("userId", ""));
        values.put("playlist", type);
        values.put("stream_type", model.streamType);
        values.put("stream_id", model.streamId);
        values.put("name", model.name);
        values.put("icon", model.streamIcon);
        values.put("category_id", model.categoryId);
        values.put("container_extension", model.containerExtension);
        // CONFLICT_REPLACE overwrites an existing row. Saving stream 42 to the same list twice
        // leaves one row with the latest name and icon, and still reports true; -1 means the
        // insert failed.
        callback.invoke(db.insertWithOnConflict("playlists", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1);
    }

    /** The panel URL of the episode. */
    public final String episodeUrl(EpisodeSeasonModel episode) {
        return AppUtils.INSTANCE.buildSeriesUrl(episode);
    }
}
