/*
 * Holds no content, only the media type and length given at construction. Set as an
 * HttpResponseBuilder's body, it yields a response copy that still reports the original type and
 * length.
 */
package httpinternal;

import http.HttpMediaType;
import http.ResponseBody;

/** A body that keeps only the content type and length of the body it replaces. */
public final class StrippedBody implements ResponseBody {
    private final HttpMediaType contentType;
    private final long contentLength;

    public StrippedBody(HttpMediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final HttpMediaType contentType() {
        return contentType;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }
}
