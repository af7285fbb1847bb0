/*
 * Immutable holder of one worker class. The constructor is package-private, so only code in this
 * package, such as RequestBuilder, can create one.
 */
package work;

/** One unit of work: the worker class that TaskManager creates and runs. */
public final class Request {
    public final Class<? extends Runnable> workerClass;

    Request(Class<? extends Runnable> workerClass) {
        this.workerClass = workerClass;
    }
}
