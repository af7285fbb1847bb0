package app.repository;

import android.content.Context;

/** Categories, streams, favourites and EPG: fetched from the panel and kept in SQLite. */
public final class ContentRepository {
    public final Context context;
    public final AppDispatchers dispatchers = new AppDispatchers();

    public ContentRepository(Context context) {
        this.context = context;
    }
}
