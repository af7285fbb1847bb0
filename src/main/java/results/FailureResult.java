/*
 * Carries the Throwable of a failed call as a value, so a consumer can receive it in place of a
 * result.
 */
package results;

/** The outcome of a call that failed with exception. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
