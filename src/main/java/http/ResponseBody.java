/*
 * Describes a body only by its media type and its length.
 */
package http;

/** The body of an HttpResponse. */
public interface ResponseBody {
    HttpMediaType contentType();

    long contentLength();
}
