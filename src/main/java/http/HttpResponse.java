/*
 * Holds a response's body plus links to related responses. Because priorResponse points at another
 * HttpResponse, following it repeatedly walks back through every earlier step. All fields are
 * final, so changes go through HttpResponseBuilder.
 */
package http;

/**
 * A response with its body and the responses it came from: the one from the network, the cached
 * one, and the one that led to it (a redirect or an auth challenge).
 */
public final class HttpResponse {
    public final ResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;

    public HttpResponse(ResponseBody body, HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse) {
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
    }
}
