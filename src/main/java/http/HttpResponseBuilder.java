/*
 * Copies the four fields of an existing response into public mutable fields. Callers overwrite the
 * ones they want to change and then call build, which leaves the original untouched.
 */
package http;

/** Builds a copy of a response with some parts replaced. */
public final class HttpResponseBuilder {
    public ResponseBody body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;

    public HttpResponseBuilder(HttpResponse response) {
        body = response.body;
        networkResponse = response.networkResponse;
        cacheResponse = response.cacheResponse;
        priorResponse = response.priorResponse;
    }

    /**
     * The new response shares the same body object and linked responses; nothing is copied deeply.
     */
    public final HttpResponse build() {
        return new HttpResponse(body, networkResponse, cacheResponse, priorResponse);
    }
}
