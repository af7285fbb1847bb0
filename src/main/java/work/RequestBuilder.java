/*
 * Wraps one worker class into a Request. Each call to build makes a new Request with the same
 * class.
 */
package work;

public final class RequestBuilder {
    public final Class<? extends Runnable> workerClass;

    public RequestBuilder(Class<? extends Runnable> workerClass) {
        this.workerClass = workerClass;
    }

    public final Request build() {
        return new Request(workerClass);
    }
}
