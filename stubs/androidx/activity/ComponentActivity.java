// Stand-in for androidx's ComponentActivity: an Activity with a view-model store (cleared when it is destroyed) and a default view-model factory.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public abstract class ComponentActivity extends Activity {
    private final ViewModelStore viewModelStore = new ViewModelStore();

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
