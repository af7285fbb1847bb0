/*
 * Holds Kotlin's IO dispatcher for the repositories' blocking disk and network calls.
 */
package app.repository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the repositories' blocking work runs on. */
public final class AppDispatchers {
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
