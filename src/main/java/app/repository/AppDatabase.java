/*
 * Opens one SQLite file, player.db at version 1, through a single shared helper that creates every
 * table on first open. Users are unique per (p1, p3). Categories, streams and favourites are keyed
 * per user and type, while epg and backdrops carry no user column and are shared by all logins.
 */
package app.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite store: saved users, categories, streams, favourites, EPG and backdrops. */
public final class AppDatabase extends SQLiteOpenHelper {
    /**
     * Read and replaced only inside the synchronized get.
     */
    private static AppDatabase instance;
    private final Context context;

    private AppDatabase(Context context) {
        super(context, "player.db", null, 1);
        this.context = context;
    }

    /** The one open store of the application context. */
    public static synchronized AppDatabase get(Context context) {
        Context app = context.getApplicationContext();
        // A new helper is built only when none exists or the application context differs. The old
        // one is closed first, so two helpers never hold the file at once.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new AppDatabase(app);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE users (userid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, p1 TEXT, p2 TEXT, p3 TEXT, UNIQUE (p1, p3))");
        db.execSQL("CREATE TABLE categories (user_id TEXT, type TEXT, category_id TEXT, category_name TEXT, parent_id TEXT,"
                + " favorite INTEGER DEFAULT 0, PRIMARY KEY (user_id, type, category_id))");
        db.execSQL("CREATE TABLE streams (user_id TEXT, stream_type TEXT, stream_id TEXT, name TEXT, icon TEXT, category_id TEXT,"
                + " container_extension TEXT, PRIMARY KEY (user_id, stream_type, stream_id))");
        db.execSQL("CREATE TABLE favorites (user_id TEXT, stream_type TEXT, stream_id TEXT, name TEXT, icon TEXT, category_id TEXT,"
                + " container_extension TEXT, PRIMARY KEY (user_id, stream_type, stream_id))");
        db.execSQL("CREATE TABLE epg (channel_id TEXT, title TEXT, start TEXT, end TEXT, description TEXT)");
        db.execSQL("CREATE TABLE backdrops (stream_id TEXT PRIMARY KEY, url TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
