package com.bumptech.glide;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    /** The cached series categories; cleared with the other cached lists. */
    public static Object f;

    /** The view model's scope: main-thread coroutines, cancelled when the view model is cleared. */
    public static CoroutineScope D(ViewModel viewModel) {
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

    /** The progress dialog shown while something starts. */
    public static android.app.ProgressDialog progress;

    public static void Q(android.content.Context context) {
        E();
        progress = new android.app.ProgressDialog(context);
        progress.setCancelable(false);
        progress.show();
    }

    public static void E() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
