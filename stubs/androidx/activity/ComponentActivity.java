// Stand-in for androidx's ComponentActivity (and FragmentActivity): an Activity with context-available listeners, a fragment manager, result launchers, a view-model store (cleared when it is destroyed) and a default view-model factory.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public abstract class ComponentActivity extends Activity {
    /**
     * Each activity object gets a new store; unlike androidx, nothing carries it across a
     * configuration change, so view models do not survive recreation.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final java.util.ArrayList<OnContextAvailableListener> contextListeners = new java.util.ArrayList<>();

    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final java.util.ArrayList<ActivityResultLauncher> launchers = new java.util.ArrayList<>();

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** Registers a request for a result: the launcher starts it, the callback gets the parsed answer. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Registration works at any point in the lifecycle here; androidx throws once the activity
        // has started.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, callback, contract, 0x10000 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent answer = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(RESULT_OK, answer));
            }
        }
    }

    /** Adds a listener told when the context is available, at the start of onCreate. */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        // The listener is only stored; unlike androidx, a listener added after onCreate is not
        // called at once.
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

    /** Started and not yet stopped: the LiveData observers it owns are active. */
    public boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
    }
}
