// Stands in for the Xtream-codes IPTV panel: player_api.php, xmltv.php and the M3U export get.php answered from a JSON data file.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data file holds "users" (username, password, status, exp_date and the other account fields), "categories" and "streams"
 * (each by type: live, movie, series), "series_info" (by series id) and "epg" (channel, title,
 * start, stop, desc in XMLTV time). The server listens on 127.0.0.1 and a free port.
 */
public final class PanelServer {
    private final JSONObject data;
    private final HttpServer server;

    public PanelServer(Path dataFile) throws IOException, JSONException {
        data = new JSONObject(Files.readString(dataFile));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only these three paths are served, so the live/, movie/ and series/ URLs that playlist
        // writes get 404 from HttpServer, where an Xtream panel streams the media at them.
        server.createContext("/player_api.php", exchange -> reply(exchange, "application/json", () -> playerApi(query(exchange))));
        server.createContext("/xmltv.php", exchange -> reply(exchange, "text/xml", () -> xmltv(query(exchange))));
        server.createContext("/get.php", exchange -> reply(exchange, "audio/x-mpegurl", () -> playlist(query(exchange))));
        server.start();
    }

    /** The panel's base URL, ending with "/". */
    public final String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public final void stop() {
        server.stop(0);
    }

    private String playerApi(Map<String, String> query) throws JSONException {
        JSONObject user = account(query);
        if (user == null) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = query.getOrDefault("action", "");
        switch (action) {
            case "":
                JSONObject info = new JSONObject(user.toString()).put("auth", 1).put("status", user.optString("status", "Active"));
                JSONObject server = new JSONObject().put("url", "127.0.0.1").put("port", this.server.getAddress().getPort());
                return new JSONObject().put("user_info", info).put("server_info", server).toString();
            case "get_series_info":
                JSONObject series = section("series_info").optJSONObject(query.getOrDefault("series_id", ""));
                return series != null ? series.toString() : "{}";
            default:
                String[] parts = action.split("_");
                // get_live_categories, get_vod_streams, get_series, ...: the type, then categories or streams
                String type = parts.length > 1 ? (parts[1].equals("vod") ? "movie" : parts[1]) : "";
                String kind = parts.length > 2 ? parts[2] : "streams";
                JSONArray items = section(kind).optJSONArray(type);
                JSONArray answer = new JSONArray();
                String categoryId = query.get("category_id");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (categoryId == null || categoryId.equals(item.optString("category_id"))) {
                        answer.put(item);
                    }
                }
                return answer.toString();
        }
    }

    private String xmltv(Map<String, String> query) throws JSONException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        JSONArray epg = account(query) != null ? data.optJSONArray("epg") : null;
        // Writes programme elements only, without the channel elements that an Xtream panel's
        // xmltv.php also lists.
        for (int i = 0; epg != null && i < epg.length(); i++) {
            JSONObject p = epg.getJSONObject(i);
            xml.append("<programme start=\"").append(escape(p.optString("start"))).append("\" stop=\"").append(escape(p.optString("stop")))
                    .append("\" channel=\"").append(escape(p.optString("channel"))).append("\"><title>").append(escape(p.optString("title")))
                    .append("</title><desc>").append(escape(p.optString("desc"))).append("</desc></programme>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    /** The account's streams as an M3U playlist (series as their episodes), with the URLs the panel serves them at; null when refused. */
    private String playlist(Map<String, String> query) throws JSONException {
        JSONObject user = account(query);
        if (user == null) {
            return null;
        }
        String credentials = user.getString("username") + "/" + user.getString("password") + "/";
        // The type and output parameters are ignored and lines with tvg attributes are always
        // written, where a panel gives bare #EXTINF lines for type=m3u.
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (String type : new String[] {"live", "movie", "series"}) {
            JSONArray streams = section("streams").optJSONArray(type);
            for (int i = 0; streams != null && i < streams.length(); i++) {
                JSONObject s = streams.getJSONObject(i);
                String group = "";
                JSONArray categories = section("categories").optJSONArray(type);
                for (int c = 0; categories != null && c < categories.length(); c++) {
                    if (categories.getJSONObject(c).optString("category_id").equals(s.optString("category_id"))) {
                        group = categories.getJSONObject(c).optString("category_name");
                    }
                }
                if (type.equals("live")) {
                    entry(m3u, s.optString("epg_channel_id"), s.optString("stream_icon"), group, s.optString("name"),
                            url() + "live/" + credentials + s.optString("stream_id") + ".ts");
                } else if (type.equals("movie")) {
                    entry(m3u, "", s.optString("stream_icon"), group, s.optString("name"),
                            url() + "movie/" + credentials + s.optString("stream_id") + "." + s.optString("container_extension", "mp4"));
                } else {
                    JSONObject info = section("series_info").optJSONObject(s.optString("series_id"));
                    JSONObject seasons = info != null ? info.optJSONObject("episodes") : null;
                    for (Iterator<String> keys = seasons != null ? seasons.keys() : Collections.emptyIterator(); keys.hasNext(); ) {
                        JSONArray episodes = seasons.getJSONArray(keys.next());
                        for (int e = 0; e < episodes.length(); e++) {
                            JSONObject episode = episodes.getJSONObject(e);
                            entry(m3u, "", s.optString("cover"), group, s.optString("name") + " - " + episode.optString("title"),
                                    url() + "series/" + credentials + episode.optString("id") + "." + episode.optString("container_extension", "mp4"));
                        }
                    }
                }
            }
        }
        return m3u.toString();
    }

    private static void entry(StringBuilder m3u, String tvgId, String logo, String group, String title, String url) {
        m3u.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(title).append("\" tvg-logo=\"").append(logo)
                .append("\" group-title=\"").append(group).append("\",").append(title).append('\n').append(url).append('\n');
    }

    private JSONObject account(Map<String, String> query) throws JSONException {
        JSONArray users = data.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("username").equals(query.get("username")) && user.getString("password").equals(query.get("password"))) {
                return user;
            }
        }
        return null;
    }

    private JSONObject section(String name) {
        JSONObject section = data.optJSONObject(name);
        return section != null ? section : new JSONObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private interface Answer {
        String get() throws JSONException;
    }

    private static void reply(HttpExchange exchange, String contentType, Answer answer) throws IOException {
        String body;
        int status = 200;
        try {
            body = answer.get();
            if (body == null) {
                body = "";
                status = 401;
            }
        } catch (JSONException e) {
            body = e.toString();
            status = 500;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
