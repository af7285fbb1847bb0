/*
 * Makes every screen build its view models through one app-wide component, wrapped in a Hilt
 * view-model factory.
 */
package ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AppSingletonComponent;
import app.ui.RetainedComponentImpl;

import di.ViewModelBuilder;

import viewmodel.HiltViewModelFactory;

public class BaseCompatActivity extends ComponentActivity {
    /**
     * Static, so all activities share one component for the same Application.
     */
    private static AppSingletonComponent singletonComponent;

    /** The view-model factory of the app's components (GUIDE point 9). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The component is rebuilt only when none exists or it belongs to a different Application
        // object. A new factory is still returned on each call.
        if (singletonComponent == null || singletonComponent.application != getApplication()) {
            singletonComponent = new AppSingletonComponent(getApplication());
        }
        return new HiltViewModelFactory(new ViewModelBuilder(singletonComponent, new RetainedComponentImpl(singletonComponent)));
    }
}
