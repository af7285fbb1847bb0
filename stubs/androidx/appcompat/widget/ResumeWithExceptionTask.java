// Stand-in for an AppCompat-packaged task (kind 24): resumes a coroutine continuation with an exception.
package androidx.appcompat.widget;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResumeWithExceptionTask implements Runnable {
    private final Continuation<?> continuation;
    private final Throwable exception;
    public final int kind;
    public final int index;

    public ResumeWithExceptionTask(Continuation<?> continuation, Throwable exception, int kind, int index) {
        this.continuation = continuation;
        this.exception = exception;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final void run() {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
