/*
 * Creates ViewModels only through the create call that takes extras. That call requires the
 * view-model key, then builds a saved-state handle and a new CloseableRegistry. It stores both on
 * the shared builder and gets a view-model component. The requested class's name picks one of
 * fifteen providers, and the registry's closeAll is attached to the product as a closeable. The
 * create call without extras always throws.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AppSingletonComponent;
import app.ui.RetainedComponentImpl;
import app.ui.ViewModelComponentImpl;

import collect.MapBuilder;

import creation.ExtrasBundle;

import di.ViewModelBuilder;

import factory.ComponentBuilder;

import inject.InstanceProvider;

import java.io.Closeable;
import java.util.LinkedHashSet;

import keys.Prefs;

import lookup.EntryPoints;

import state.SavedStateSupport;

import util.StringUtils;

/**
 * The {@link ViewModelProvider.Factory} that creates ViewModels through the view-model component,
 * looking up the provider by the class name of the requested ViewModel.
 */
public final class HiltViewModelFactory extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
    /**
     * Every create call casts this to ViewModelBuilder, so any other ComponentBuilder fails there
     * with ClassCastException.
     */
    public final ComponentBuilder delegate;

    /**
     * @param delegate the builder used to construct the view-model component.
     */
    public HiltViewModelFactory(ComponentBuilder delegate) {
        this.delegate = delegate;
    }

    /** {@inheritDoc} */
    @Override
    public final ViewModel create(Class modelClass) {
        // getCanonicalName is null for local and anonymous classes, which selects the second
        // exception, so this overload never returns a model.
        if (modelClass.getCanonicalName() != null) {
            throw new UnsupportedOperationException(
                    "AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to "
                            + "create(modelClass: Class<T>, extras: CreationExtras).");
        } else {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }
    }

    /** {@inheritDoc} */
    @Override
    public final ViewModel create(
            Class modelClass,
            ExtrasBundle extras) {

        // If ViewModelProvider did not put the key in the extras map, the call fails before any
        // handle or component is built.
        String key = (String) extras.map.get(Prefs.viewModelKey);
        if (key == null) {
            throw new IllegalStateException(
                    "VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }

        // Each call gets its own handle and registry. Both are written onto the same delegate
        // builder, so a later call overwrites the earlier values.
        SavedStateHandle handle = SavedStateSupport.createSavedStateHandle(extras);
        CloseableRegistry registry = new CloseableRegistry();

        ViewModelBuilder builder = (ViewModelBuilder) delegate;
        builder.savedStateHandle = handle;
        builder.closeableRegistry = registry;
        // The component is built from the builder's singleton and retained components. The result
        // of EntryPoints.find is cast back to the implementation type to reach its provider
        // fields.
        ViewModelComponentImpl component = (ViewModelComponentImpl) EntryPoints.find(
                ViewModelEntryPoint.class,
                new ViewModelComponentImpl(
                        (AppSingletonComponent) builder.singletonComponent,
                        (RetainedComponentImpl) builder.retainedComponent));
        // The expected size matches the fifteen puts below.
        StringUtils.checkNonNegative(15, "expectedSize");
        MapBuilder providers = new MapBuilder(15);
        providers.put("com.player.devplayer.viewmodels.AppUpdateViewModel", component.appUpdateViewModelProvider);
        providers.put("com.player.ndplayer.viewmodels.AppViewModel", component.appViewModelProvider);
        providers.put("com.player.devplayer.players.viewmodels.AutoPlayViewModel", component.autoPlayViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.BackUpViewModel", component.backUpViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.CatchUpViewModel", component.catchUpViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.EditProfileViewModel", component.editProfileViewModelProvider);
        providers.put("com.player.devplayer.players.viewmodels.ExternalPlayerViewModel", component.externalPlayerViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.ImportViewModel", component.importViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.LogViewModel", component.logViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.MovieSeriesViewModel", component.movieSeriesViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.MultiUserViewModel", component.multiUserViewModelProvider);
        providers.put("com.player.devplayer.players.viewmodels.PlayerViewModel", component.playerViewModelProvider);
        providers.put("com.player.ndplayer.viewmodels.PlayerViewModel", component.ndPlayerViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.StreamAdapterViewModel", component.streamAdapterViewModelProvider);
        providers.put("com.player.devplayer.viewmodels.StreamCatViewModel", component.streamCatViewModelProvider);
        // The lookup uses getName, the binary name, so a nested class would need a key with '$'
        // separators. Any name outside the fifteen keys gives null.
        InstanceProvider provider = (InstanceProvider) providers.build().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel item = (ViewModel) provider.get();
        // Closing this closeable runs closeAll, which throws IllegalStateException unless called
        // on the main thread.
        Closeable closeable = registry::closeAll;

        LinkedHashSet linkedHashSet = item.closeables;
        // If the model's closeables set is null, the registry is never attached and nothing calls
        // closeAll for it. The add is synchronized on the set itself.
        if (linkedHashSet != null) {
            synchronized (linkedHashSet) {
                item.closeables.add(closeable);
            }
        }
        return item;
    }

    /** {@inheritDoc} */
    @Override
    public final void onRequery(ViewModel viewModel) {
    }
}
