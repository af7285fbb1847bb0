/*
 * Pulls categories, streams, backdrops, episodes and the guide from the panel through PanelApi and
 * keeps them in the shared AppDatabase store, keyed by user. Panel credentials come from
 * PlaylistPrefs through session, and the user key comes from the userId pref, so both must be set
 * for the current login before any call. Every fetch finishes before its write transaction opens,
 * so a failed request leaves the kept rows as they were. Each replacement commits as one unit, and
 * the ApiStatus flags are set only after it.
 */
package app.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.models.CategoryModel;
import com.player.devplayer.models.EpgListing;
import com.player.devplayer.models.StreamDataModel;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.Prefs;

/** Categories, streams, favourites and EPG: fetched from the panel and kept in SQLite. */
public final class ContentRepository {
    public final Context context;
    /**
     * Exposed so callers can move the blocking calls off the main thread, as seriesInfoJob does
     * with withContext.
     */
    public final AppDispatchers dispatchers = new AppDispatchers();
    private final AppDatabase database;

    public ContentRepository(Context context) {
        this.context = context;
        // AppDatabase.get keys on the application context, so every repository shares one open
        // store.
        database = AppDatabase.get(context);
    }

    /** Fetches the live, movie and series categories of the session's panel and keeps them under userId. */
    public final void loadCategories(String userId) throws IOException {
        // The three types are requested one after another, and each commits on its own. If movie
        // fails, live has already been replaced.
        for (String type : new String[] {"live", "movie", "series"}) {
            storeCategories(session("url"), session("username"), session("password"), userId, type);
        }
    }

    /** Fetches the categories of type ("live", "movie", "series") for the current user; keeps and returns them. */
    public final ArrayList<CategoryModel> fetchCategories(String type) throws IOException {
        // The same userId keys both the write in storeCategories and the read-back below.
        String userId = Prefs.getStringPref("userId", "");
        storeCategories(session("url"), session("username"), session("password"), userId, type);
        // The flag is reached only when storeCategories returned without throwing.
        Prefs.putBoolean(type + "CategoryApiStatus", true);
        ArrayList<CategoryModel> list = new ArrayList<>();
        // ORDER BY rowid returns categories in insertion order. An upsert that hits an existing
        // row keeps its rowid, so a kept category keeps its place.
        try (Cursor c = database.getReadableDatabase().rawQuery("SELECT category_id, category_name, parent_id, favorite FROM categories"
                + " WHERE user_id = ? AND type = ? ORDER BY rowid", new String[] {userId, type})) {
            while (c.moveToNext()) {
                CategoryModel category = new CategoryModel();
                category.categoryId = c.getString(0);
                category.categoryName = c.getString(1);
                category.parentId = c.getString(2);
                category.type = type;
                // Only 1 counts as favourite, which matches what setCategoryFavorite writes.
                category.favorite = c.getInt(3) == 1;
                list.add(category);
            }
        }
        return list;
    }

    /**
     * Keeps the categories of one type from the panel at base, in place of the user's earlier ones of that type (an m3u
     * login's group titles); a kept category's favourite mark survives.
     */
    final void storeCategories(String base, String user, String pass, String userId, String type) throws IOException {
        // The request runs before the transaction, so a failed fetch throws IOException with
        // nothing changed. For example, type movie asks for get_vod_categories.
        JSONArray items = PanelApi.list(base, user, pass, "get_" + action(type) + "_categories");
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // kept holds the two WHERE arguments first, then one id per item, to line up with the
            // delete's placeholders. For example, three items give a five-slot array and NOT IN
            // (?, ?, ?).
            String[] kept = new String[items.length() + 2];
            kept[0] = userId;
            kept[1] = type;
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                kept[i + 2] = o.optString("category_id");
                putCategory(db, userId, type, o.optString("category_id"), o.optString("category_name"), o.optString("parent_id"));
            }
            // Deleting after the upserts removes only categories the panel no longer lists. The
            // transaction makes the upserts and the delete take effect together.
            db.delete("categories", "user_id = ? AND type = ? AND category_id NOT IN ("
                    + String.join(", ", Collections.nCopies(items.length(), "?")) + ")", kept);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void putCategory(SQLiteDatabase db, String userId, String type, String id, String name, String parentId) {
        // The upsert rewrites only name and parent, so an existing row's favorite column is
        // untouched; a new row gets the default 0.
        db.execSQL("INSERT INTO categories (user_id, type, category_id, category_name, parent_id) VALUES (?, ?, ?, ?, ?)"
                + " ON CONFLICT (user_id, type, category_id) DO UPDATE SET category_name = excluded.category_name,"
                + " parent_id = excluded.parent_id", new Object[] {userId, type, id, name, parentId});
    }

    /**
     * Keeps the entries of the M3U playlist at url under userId: each group-title a category, each entry a stream whose id
     * is its URL and whose type the URL's path tells (/movie/, /series/, else live).
     */
    final void storePlaylist(String url, String userId) throws IOException {
        // The whole playlist is fetched before the transaction opens, and lines split on LF or
        // CRLF.
        String[] lines = PanelApi.get(url).split("\\r?\\n");
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // entry holds the last #EXTINF that is still waiting for its URL line.
            StreamDataModel entry = null;
            for (String line : lines) {
                line = line.trim();
                if (line.startsWith("#EXTINF")) {
                    entry = new StreamDataModel();
                    // Attribute pairs are stripped first, so a comma inside a quoted value is
                    // never taken for the title separator. For example, #EXTINF:-1
                    // tvg-logo="a.png" group-title="News",Channel One becomes #EXTINF:-1  ,Channel
                    // One, and the name is Channel One.
                    String title = line.replaceAll("[\\w-]+=\"[^\"]*\"", "");
                    // With no comma, indexOf gives -1 and substring keeps the whole stripped line
                    // as the name.
                    entry.name = title.substring(title.indexOf(',') + 1).trim();
                    entry.categoryId = attribute(line, "group-title");
                    entry.streamIcon = attribute(line, "tvg-logo");
                } else if (entry != null && !line.isEmpty() && !line.startsWith("#")) {
                    // Blank lines and other # directives are skipped, and a URL line with no
                    // pending #EXTINF is ignored.
                    entry.streamId = line;
                    // For example, a URL containing /series/ is stored as series, and one with
                    // neither /movie/ nor /series/ is stored as live.
                    entry.streamType = line.contains("/movie/") ? "movie" : line.contains("/series/") ? "series" : "live";
                    // The group title serves as both category id and name, with parent 0. A
                    // repeated group hits the upsert and adds no row.
                    putCategory(db, userId, entry.streamType, entry.categoryId, entry.categoryId, "0");
                    // The URL is the stream id, so the same URL under the same type replaces its
                    // earlier row. Earlier entries missing from this playlist stay.
                    db.insertWithOnConflict("streams", null, streamValues(userId, entry), SQLiteDatabase.CONFLICT_REPLACE);
                    // Clearing entry pairs each #EXTINF with exactly one URL line.
                    entry = null;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The value of an #EXTINF attribute (name="value"), "" when absent. */
    private static String attribute(String line, String name) {
        // The name goes into the pattern as it is, and only the first match counts.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : "";
    }

    public final void setCategoryFavorite(CategoryModel category, boolean favorite) {
        // The model is updated first. The row is then matched by the current userId and the
        // category's type and id, so only that user's copy changes.
        category.favorite = favorite;
        database.getWritableDatabase().execSQL("UPDATE categories SET favorite = ? WHERE user_id = ? AND type = ? AND category_id = ?",
                new Object[] {favorite ? 1 : 0, Prefs.getStringPref("userId", ""), category.type, category.categoryId});
    }

    public final void addFavorite(StreamDataModel stream) {
        // CONFLICT_REPLACE on the (user, type, id) key means adding the same stream twice keeps
        // one row with the latest values.
        database.getWritableDatabase().insertWithOnConflict("favorites", null,
                streamValues(Prefs.getStringPref("userId", ""), stream), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Fetches the live channels, movies and series of the session's panel into the streams table, in place of the user's earlier ones. */
    public final void importData() throws IOException {
        String userId = Prefs.getStringPref("userId", "");
        // Each type gets its own request and transaction. A failure on a later type leaves the
        // earlier types replaced and their flags set.
        for (String type : new String[] {"live", "movie", "series"}) {
            // Series use get_series, while live and movie use get_live_streams and
            // get_vod_streams.
            JSONArray items = PanelApi.list(session("url"), session("username"), session("password"),
                    type.equals("series") ? "get_series" : "get_" + action(type) + "_streams");
            SQLiteDatabase db = database.getWritableDatabase();
            db.beginTransaction();
            try {
                // The delete shares the transaction with the inserts, so a failure part way
                // through rolls back to the user's earlier rows of that type.
                db.delete("streams", "user_id = ? AND stream_type = ?", new String[] {userId, type});
                for (int i = 0; i < items.length(); i++) {
                    JSONObject o = items.optJSONObject(i);
                    StreamDataModel stream = new StreamDataModel();
                    stream.name = o.optString("name");
                    // Series items carry series_id and cover in place of stream_id and
                    // stream_icon.
                    stream.streamId = o.has("series_id") ? o.optString("series_id") : o.optString("stream_id");
                    // An item's own stream_type, when present, is stored instead of the requested
                    // type.
                    stream.streamType = o.optString("stream_type", type);
                    stream.streamIcon = o.has("cover") ? o.optString("cover") : o.optString("stream_icon");
                    stream.categoryId = o.optString("category_id");
                    // The null fallback stores SQL NULL when the panel sends no extension.
                    stream.containerExtension = o.optString("container_extension", null);
                    db.insertWithOnConflict("streams", null, streamValues(userId, stream), SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Reached only after this type's transaction has committed.
            Prefs.putBoolean(type + "DataApiStatus", true);
        }
    }

    /** The programmes of the EPG URL (the panel's xmltv.php, or an m3u login's own), start and end as "yyyy-MM-dd HH:mm:ss". */
    public final ArrayList<EpgListing> loadEpgList() throws IOException {
        // The whole guide is read into memory before parsing.
        String body = PanelApi.get(app.utils.AppUtils.INSTANCE.getEpgUrl());
        ArrayList<EpgListing> list = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(body));
            EpgListing listing = null;
            // tag names the element whose text is being read. It is cleared at every end tag, so
            // text between elements is never appended.
            String tag = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("programme")) {
                        listing = new EpgListing();
                        listing.channelId = parser.getAttributeValue(null, "channel");
                        listing.start = epgTime(parser.getAttributeValue(null, "start"));
                        listing.end = epgTime(parser.getAttributeValue(null, "stop"));
                    }
                } else if (event == XmlPullParser.TEXT && listing != null) {
                    // Only text inside title and desc of an open programme is kept; other child
                    // elements are skipped.
                    if (tag.equals("title")) {
                        listing.title += parser.getText();
                    } else if (tag.equals("desc")) {
                        listing.description += parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = "";
                    if (parser.getName().equals("programme")) {
                        // A programme is added only when its end tag is reached.
                        list.add(listing);
                        listing = null;
                    }
                }
            }
        } catch (XmlPullParserException | ParseException e) {
            // Malformed XML or a start or stop time that can't be parsed fails the whole load as
            // an IOException.
            throw new IOException(e);
        }
        return list;
    }

    /** Replaces the kept guide with list. */
    public final void saveEpg(List<EpgListing> list) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // The guide has no user key, so every channel's rows are cleared and rewritten in one
            // transaction. An empty list therefore empties the table.
            db.delete("epg", null, null);
            for (EpgListing listing : list) {
                ContentValues values = new ContentValues();
                values.put("channel_id", listing.channelId);
                values.put("title", listing.title);
                values.put("start", listing.start);
                values.put("end", listing.end);
                values.put("description", listing.description);
                db.insert("epg", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Keeps each movie's backdrop (its first backdrop_path, else its icon) and sets backdropApiStatus. */
    public final void loadBackdrops() throws IOException {
        // Reuses the movie list request. The table is keyed by stream_id alone, so backdrops are
        // shared by all users and replaced per movie.
        JSONArray items = PanelApi.list(session("url"), session("username"), session("password"), "get_vod_streams");
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                JSONArray paths = o.optJSONArray("backdrop_path");
                ContentValues values = new ContentValues();
                values.put("stream_id", o.optString("stream_id"));
                // For example, backdrop_path [x, y] stores x, and a missing or empty array stores
                // stream_icon.
                values.put("url", paths != null && paths.length() > 0 ? paths.optString(0) : o.optString("stream_icon"));
                db.insertWithOnConflict("backdrops", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Set after the commit; a failed fetch throws before this line.
        Prefs.putBoolean("backdropApiStatus", true);
    }

    /**
     * Shared by the streams and favorites tables, whose columns are the same.
     */
    private static ContentValues streamValues(String userId, StreamDataModel stream) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("stream_type", stream.streamType);
        values.put("stream_id", stream.streamId);
        values.put("name", stream.name);
        values.put("icon", stream.streamIcon);
        values.put("category_id", stream.categoryId);
        values.put("container_extension", stream.containerExtension);
        return values;
    }

    /** The panel's word for a type: movies are "vod". */
    private static String action(String type) {
        // For example, movie gives get_vod_categories, while live and series pass through
        // unchanged.
        return type.equals("movie") ? "vod" : type;
    }

    private static String epgTime(String xmltv) throws ParseException {
        // The xmltv stamp (digits, a space, then a zone offset) is parsed to an instant and
        // rewritten in the device's default time zone. The offset is therefore dropped, and the
        // stored times are local.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse(xmltv));
    }

    private static String session(String key) {
        // Reads the current panel login from PlaylistPrefs; every key reads as empty when those
        // prefs are not set.
        return PlaylistPrefs.prefs != null ? PlaylistPrefs.prefs.getString(key, "") : "";
    }

    /** The episodes of the series (get_series_info), season by season. */
    public final ArrayList<com.player.devplayer.models.EpisodeSeasonModel> fetchEpisodes(String seriesId) throws IOException {
        // The series id is URL-encoded, so reserved characters can't break the query string.
        String body = PanelApi.get(PanelApi.url(session("url"), "player_api.php", session("username"), session("password"),
                "&action=get_series_info&series_id=" + java.net.URLEncoder.encode(seriesId, java.nio.charset.StandardCharsets.UTF_8)));
        ArrayList<com.player.devplayer.models.EpisodeSeasonModel> list = new ArrayList<>();
        try {
            JSONObject seasons = new JSONObject(body).optJSONObject("episodes");
            // With no episodes object the loop is skipped and an empty list is returned.
            java.util.Iterator<String> keys = seasons != null ? seasons.keys() : java.util.Collections.emptyIterator();
            while (keys.hasNext()) {
                // Each key is a season. A value that isn't an array throws JSONException, which is
                // reported as an IOException.
                JSONArray episodes = seasons.getJSONArray(keys.next());
                for (int i = 0; i < episodes.length(); i++) {
                    JSONObject o = episodes.getJSONObject(i);
                    com.player.devplayer.models.EpisodeSeasonModel episode = new com.player.devplayer.models.EpisodeSeasonModel();
                    // optInt gives 0 for a missing id or season.
                    episode.id = o.optInt("id");
                    episode.title = o.optString("title");
                    episode.containerExtension = o.optString("container_extension", null);
                    episode.season = o.optInt("season");
                    list.add(episode);
                }
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        return list;
    }
}
