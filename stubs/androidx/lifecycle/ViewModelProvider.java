// Stand-in for androidx's ViewModelProvider: hands out the store's view model for a class, creating it with the factory.
package androidx.lifecycle;

import creation.ExtrasBundle;

import keys.Prefs;

public class ViewModelProvider {
    public final ViewModelStore store;
    public final Factory factory;
    public final ExtrasBundle extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, ExtrasBundle extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModel get(Class modelClass) {
        // Local or anonymous classes get a key ending in null; androidx throws instead.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            // Every factory gets onRequery; androidx calls it only on an OnRequeryFactory.
            factory.onRequery(model);
            return model;
        }
        ExtrasBundle keyed = new ExtrasBundle();
        keyed.map.putAll(extras.map);
        keyed.map.put(Prefs.viewModelKey, key);
        model = factory.create(modelClass, keyed);
        store.put(key, model);
        return model;
    }

    /** Creates view models, with or without creation extras. */
    public interface Factory {
        ViewModel create(Class modelClass);

        ViewModel create(Class modelClass, ExtrasBundle extras);

        /** Called when a stored view model is handed out again. */
        void onRequery(ViewModel viewModel);
    }

    /** The base of factories told when a view model is fetched again. */
    public abstract static class OnRequeryFactory {
    }
}
