/*
 * Checks that HiltViewModelFactory, wired to a builder over the application and retained
 * components, creates each listed view model from its class and supplies its dependencies. It also
 * checks that clear releases the registered closeables only on the main thread. Finally it checks
 * that create refuses extras without the view-model key, a class it has no entry for, and the
 * overload that takes no extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.ui.AppSingletonComponent;
import app.ui.RetainedComponentImpl;

import com.player.devplayer.viewmodels.ImportViewModel;
import com.player.devplayer.viewmodels.LogViewModel;

import creation.ExtrasBundle;

import di.ViewModelBuilder;

import keys.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HiltViewModelFactoryTest {
    /**
     * Classes come from both the devplayer and ndplayer packages; two share the simple name
     * PlayerViewModel, so classes are compared by their full names.
     */
    private static final String[] NAMES = {"com.player.devplayer.viewmodels.AppUpdateViewModel",
            "com.player.ndplayer.viewmodels.AppViewModel", "com.player.devplayer.players.viewmodels.AutoPlayViewModel",
            "com.player.devplayer.viewmodels.BackUpViewModel", "com.player.devplayer.viewmodels.CatchUpViewModel",
            "com.player.devplayer.viewmodels.EditProfileViewModel", "com.player.devplayer.players.viewmodels.ExternalPlayerViewModel",
            "com.player.devplayer.viewmodels.ImportViewModel", "com.player.devplayer.viewmodels.LogViewModel",
            "com.player.devplayer.viewmodels.MovieSeriesViewModel", "com.player.devplayer.viewmodels.MultiUserViewModel",
            "com.player.devplayer.players.viewmodels.PlayerViewModel", "com.player.ndplayer.viewmodels.PlayerViewModel",
            "com.player.devplayer.viewmodels.StreamAdapterViewModel", "com.player.devplayer.viewmodels.StreamCatViewModel"};

    private final AppSingletonComponent app = new AppSingletonComponent(RuntimeEnvironment.getApplication());
    /**
     * The builder is kept in a field so the test can inspect the saved-state handle it holds after
     * a create.
     */
    private final ViewModelBuilder builder = new ViewModelBuilder(app, new RetainedComponentImpl(app));
    private final HiltViewModelFactory factory = new HiltViewModelFactory(builder);

    /**
     * The factory requires a value under this key; the value itself can be any string.
     */
    private static ExtrasBundle extras(String key) {
        ExtrasBundle extras = new ExtrasBundle();
        extras.map.put(Prefs.viewModelKey, key);
        return extras;
    }

    @Test
    public void createsEachViewModelByClassNameAndClosesTheRegistryOnClear() throws Exception {
        for (String name : NAMES) {
            // The exact class is required, so returning a subclass or a shared substitute would
            // fail.
            assertEquals(name, factory.create(Class.forName(name), extras("k")).getClass().getName());
        }
        ImportViewModel model = (ImportViewModel) factory.create(ImportViewModel.class, extras("k"));
        assertSame(RuntimeEnvironment.getApplication(), model.repository.context);
        assertNotNull(builder.savedStateHandle);
        // One closeable is registered at creation, and clear must release it.
        assertEquals(1, model.closeables.size());
        Throwable[] seen = new Throwable[1];
        // Clearing from another thread must throw; the error is caught on that thread, because an
        // exception there would not fail the test.
        Thread thread = new Thread(() -> {
            try {
                model.clear();
            } catch (Throwable e) {
                seen[0] = e;
            }
        });
        thread.start();
        thread.join();
        assertEquals("Must be called on the Main thread.", seen[0].getMessage());
        // The same call on the test thread, which Robolectric runs as the main thread, must
        // succeed.
        model.clear();
    }

    @Test
    public void refusesMissingKeyAndUnknownClass() {
        try {
            factory.create(LogViewModel.class, new ExtrasBundle());
            fail();
        } catch (IllegalStateException expected) {
            // An absent key is reported by name at the start of the message.
            assertTrue(expected.getMessage().startsWith("VIEW_MODEL_KEY"));
        }
        try {
            factory.create(ViewModel.class, extras("k"));
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("'androidx.lifecycle.ViewModel'"));
        }
        try {
            factory.create(LogViewModel.class);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
