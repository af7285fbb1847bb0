/*
 * Recognises panel URLs, logs accounts in, keeps users in the "users" SQLite table and refreshes
 * the stored session's account details, all through PanelApi's blocking HTTP calls. The network
 * methods never throw for IO, JSON or argument errors: they turn them into false, a Failure or a
 * message, and errorMessage maps an exception to one of two strings. saveUser, saveProfile and
 * loadUsers share the users table (userid, name, p1, p2, p3), and loadXtream reads the same table
 * to find the credentials it passes to ContentRepository. Because the calls block on the network,
 * callers run them off the UI thread.
 */
package app.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.result.Failure;
import app.result.Success;

import com.player.devplayer.models.LoginModel;
import com.player.devplayer.models.MultiUserDBModel;
import com.tppro.telecom.R;

import common.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.Prefs;

/** Logins against the panel, saved users and profiles (SQLite). */
public final class UserRepository {
    public final Context context;
    public final AppDispatchers dispatchers = new AppDispatchers();
    private final AppDatabase database;

    public UserRepository(Context context) {
        this.context = context;
        database = AppDatabase.get(context);
    }

    /** True when url answers the account check as a panel does (with a user_info, even a refused one), or is an M3U playlist. */
    public final boolean validateUrl(String url) {
        try {
            // Even with empty credentials a panel answers with a user_info object, and that alone
            // is enough to recognise it. A body that is not a JSON object throws a JSONException
            // and falls through to the playlist check.
            if (new JSONObject(PanelApi.get(PanelApi.url(url, "player_api.php", "", "", ""))).has("user_info")) {
                return true;
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // not a panel: perhaps a playlist
        }
        try {
            // The URL itself is fetched and accepted when its trimmed body opens with the #EXTM3U
            // header; any fetch error gives false.
            return PanelApi.get(url).trim().startsWith("#EXTM3U");
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Asks the panel at p3 about the account p1 / p2: a Success with its user_info, or a Failure when
     * the panel can't be reached or read. Saving a remembered user is left to the caller.
     */
    public final Object login(MultiUserDBModel user, boolean remember) {
        try {
            // p3 is the base URL and p1 and p2 are the credentials, in the order PanelApi.url
            // takes them.
            JSONObject answer = new JSONObject(PanelApi.get(PanelApi.url(user.p3, "player_api.php", user.p1, user.p2, "")));
            JSONObject o = answer.optJSONObject("user_info");
            LoginModel.UserInfo info = null;
            // Without user_info the model carries null info but is still a Success, so the caller
            // must inspect info and its auth to know whether the account was accepted.
            if (o != null) {
                info = new LoginModel.UserInfo();
                // optInt and optString return 0 and "" for missing keys, so a panel that omits
                // auth reads as auth 0.
                info.auth = o.optInt("auth");
                info.status = o.optString("status");
                info.expDate = o.optString("exp_date");
            }
            return new Success(new LoginModel(info));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return new Failure(e);
        }
    }

    public final String errorMessage(Throwable error) {
        // An IOException (unreachable host, timeout, HTTP error) gives server_not_reachable; any
        // other error, such as a JSONException from a non-JSON answer, gives
        // server_answer_invalid.
        return context.getString(error instanceof IOException ? R.string.server_not_reachable : R.string.server_answer_invalid);
    }

    /** Saves the user; the same username at the same URL replaces the earlier entry. Sets user.userid. */
    public final void saveUser(MultiUserDBModel user) {
        ContentValues values = new ContentValues();
        values.put("name", user.name);
        values.put("p1", user.p1);
        values.put("p2", user.p2);
        values.put("p3", user.p3);
        // CONFLICT_REPLACE deletes any row that clashes with the table's constraints and inserts a
        // new one, so a replaced user gets a new userid. insertWithOnConflict returns -1 on error,
        // which would be stored as userid "-1".
        long id = database.getWritableDatabase().insertWithOnConflict("users", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        user.userid = String.valueOf(id);
    }

    /** Updates the saved user with user.userid; a user not saved yet is saved. */
    public final void saveProfile(MultiUserDBModel user) {
        ContentValues values = new ContentValues();
        values.put("name", user.name);
        values.put("p1", user.p1);
        values.put("p2", user.p2);
        values.put("p3", user.p3);
        // update returns the number of rows changed. A result of 0 means no row has this userid,
        // so the user is inserted instead and userid is set to the new row's id.
        if (database.getWritableDatabase().update("users", values, "userid = ?", new String[] {user.userid}) == 0) {
            saveUser(user);
        }
    }

    public final ArrayList<MultiUserDBModel> loadUsers() {
        ArrayList<MultiUserDBModel> users = new ArrayList<>();
        // Rows come in ascending userid order, and try-with-resources closes the cursor even if
        // reading a row throws.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT userid, name, p1, p2, p3 FROM users ORDER BY userid", null)) {
            while (c.moveToNext()) {
                MultiUserDBModel user = new MultiUserDBModel();
                user.userid = c.getString(0);
                user.name = c.getString(1);
                user.p1 = c.getString(2);
                user.p2 = c.getString(3);
                user.p3 = c.getString(4);
                users.add(user);
            }
        }
        return users;
    }

    /** Keeps the device's push token in the helper store. */
    public final void requestToken(String token) {
        Prefs.putString("token", token);
    }

    /**
     * Reads the M3U playlist of the saved user named (or numbered) userId (the panel's M3U export at url with the user's
     * credentials; with none, url itself) and keeps its categories and streams under the user's saved userid. A playlist
     * that can't be read (refused credentials) leaves the playlist empty: the login job has no failure past the URL check.
     */
    public final void loadXtream(String url, String userId) {
        // These are the defaults for when no saved user matches: the playlist is keyed by userId
        // as given, and with both credentials empty url is fetched directly.
        String key = userId;
        String user = "";
        String pass = "";
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT userid, p1, p2 FROM users WHERE name = ? OR userid = ?"
                + " ORDER BY userid DESC LIMIT 1", new String[] {userId, userId})) {
            if (c.moveToFirst()) {
                key = c.getString(0);
                user = c.getString(1);
                pass = c.getString(2);
            }
        }
        try {
            new ContentRepository(context).storePlaylist(user.isEmpty() && pass.isEmpty() ? url
                    : PanelApi.url(url, "get.php", user, pass, "&type=m3u_plus"), key);
        } catch (IOException e) {
            // Only an IOException is caught here: it is logged and the method returns normally
            // with nothing stored.
            StringUtils.logError(this, e.toString());
        }
    }

    /**
     * Reads the stored account (PlaylistPrefs url, username, password) again from the panel and keeps its
     * user_info in PlaylistPrefs under the keys the account screen reads. Null when kept, else the message.
     */
    public final String refreshAccount() {
        // These are the same preferences the account screen reads; url, username and password
        // default to "" when missing.
        android.content.SharedPreferences session = com.bumptech.glide.PlaylistPrefs.prefs;
        try {
            JSONObject info = new JSONObject(PanelApi.get(PanelApi.url(session.getString("url", ""), "player_api.php",
                    session.getString("username", ""), session.getString("password", ""), ""))).optJSONObject("user_info");
            // auth must be exactly 1. A missing user_info or any other auth value returns
            // validation_un_pw_error, and the stored keys are left unchanged.
            if (info == null || info.optInt("auth") != 1) {
                return context.getString(R.string.validation_un_pw_error);
            }
            // An is_trial of "1" becomes "Yes" and anything else, including a missing key, becomes
            // "No". commit writes synchronously, so the values are saved before null is returned.
            com.bumptech.glide.PlaylistPrefs.editor.putString("status", info.optString("status")).putString("expdate", info.optString("exp_date"))
                    .putString("activeconnection", info.optString("active_cons")).putString("MaxConnection", info.optString("max_connections"))
                    .putString("istrail", "1".equals(info.optString("is_trial")) ? "Yes" : "No")
                    .putString("createdAt", info.optString("created_at")).commit();
            return null;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return errorMessage(e);
        }
    }
}
