/*
 * Carries the inputs of a view-model component. The two parent components are fixed at
 * construction; the saved-state handle and the closeable registry start null and are assigned
 * afterwards.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import factory.ComponentBuilder;

import viewmodel.CloseableRegistry;

/** Holds what a view-model component is built from. */
public final class ViewModelBuilder implements ComponentBuilder {
    public final Object singletonComponent;
    public final Object retainedComponent;
    public SavedStateHandle savedStateHandle;
    public CloseableRegistry closeableRegistry;

    public ViewModelBuilder(Object singletonComponent, Object retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
