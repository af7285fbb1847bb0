/*
 * Builds panel request URLs with URL-encoded credentials, fetches a URL's body as UTF-8 text, and
 * reads list actions as JSON arrays. list combines the other two: it appends "&action=" to a
 * player_api.php query, fetches it, and parses the body only when it starts with "[". Every method
 * is static and no state is shared; the private constructor keeps the class from being
 * instantiated.
 */
package app.repository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

/** Requests to the Xtream-codes panel: player_api.php and xmltv.php with the account's credentials. */
final class PanelApi {
    private PanelApi() {
    }

    /** base + page + "?username=&password=" + extra (extra starts with "&" or is empty). */
    static String url(String base, String page, String user, String pass, String extra) {
        return (base.endsWith("/") ? base : base + "/") + page + "?username=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(pass, StandardCharsets.UTF_8) + extra;
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take up to 10 s and each read up to 20 s; a timeout surfaces as an
        // IOException to the caller.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        // An HTTP error status makes getInputStream throw an IOException, so callers see any
        // non-success answer as a failure; finally disconnects on both paths.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The array an action answers; a refused account answers an object, read as no items. */
    static JSONArray list(String base, String user, String pass, String action) throws IOException {
        String body = get(url(base, "player_api.php", user, pass, "&action=" + action)).trim();
        try {
            // Any other body, such as {"user_info":{"auth":0}}, becomes an empty array. A
            // malformed array is rethrown as an IOException, so callers handle a single exception
            // type.
            return body.startsWith("[") ? new JSONArray(body) : new JSONArray();
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
