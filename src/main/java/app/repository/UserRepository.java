package app.repository;

import android.content.Context;

/** Logins against the panel, saved users and profiles (SQLite). */
public final class UserRepository {
    public final Context context;
    public final AppDispatchers dispatchers = new AppDispatchers();

    public UserRepository(Context context) {
        this.context = context;
    }
}
