/*
 * Wraps the exception from a failed login so the caller can pass it to errorMessage.
 */
package app.result;

/** A login that could not reach the panel or read its answer. */
public final class Failure {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
