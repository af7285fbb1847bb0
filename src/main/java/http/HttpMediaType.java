/*
 * Pairs a media type with an optional charset name and resolves that name to a Charset only when
 * asked, falling back to a default the caller supplies.
 */
package http;

import java.nio.charset.Charset;

/** A content type such as "text/html" with its charset parameter (null when absent). */
public final class HttpMediaType {
    public final String type;
    public final String charsetName;

    public HttpMediaType(String type, String charsetName) {
        this.type = type;
        this.charsetName = charsetName;
    }

    /** The named charset; defaultValue when none is named or the name is unknown. */
    public final Charset charset(Charset defaultValue) {
        if (charsetName == null) return defaultValue;
        try {
            // Charset.forName reports both illegal and unsupported names with
            // IllegalArgumentException subclasses, so every bad name lands in the catch.
            return Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
