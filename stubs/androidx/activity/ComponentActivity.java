// Stand-in for androidx's ComponentActivity: an Activity with context-available listeners (x), a view-model store (cleared when it is destroyed) and a default view-model factory.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public abstract class ComponentActivity extends Activity {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final java.util.ArrayList<OnContextAvailableListener> contextListeners = new java.util.ArrayList<>();

    /** Adds a listener told when the context is available, at the start of onCreate. */
    public final void x(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public abstract ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
