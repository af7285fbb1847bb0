// Stand-in for androidx's ViewModelKt: the view model's scope, main-thread coroutines cancelled when the view model is cleared.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        // Finds the scope by its type among the closeables, where androidx looks it up under a
        // fixed key.
        synchronized (viewModel.closeables) {
            for (Object entry : viewModel.closeables) {
                if (entry instanceof ViewModelScope) {
                    return (ViewModelScope) entry;
                }
            }
            ViewModelScope scope = new ViewModelScope();
            viewModel.closeables.add(scope);
            return scope;
        }
    }

    static final class ViewModelScope implements CoroutineScope, java.io.Closeable {
        private final kotlin.coroutines.CoroutineContext context =
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
