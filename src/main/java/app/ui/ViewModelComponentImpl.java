/*
 * Supplies view models through one InstanceProvider for each view-model type. Most are built with
 * no arguments. The edit-profile and multi-user view models each get a new UserRepository, and the
 * import and stream-category view models each get a new ContentRepository, all built from the
 * Application held in the singleton component. Those providers call context() only when they are
 * invoked, so each invocation creates a new repository over the same application context.
 */
package app.ui;

import android.content.Context;

import app.repository.ContentRepository;
import app.repository.UserRepository;

import com.player.devplayer.players.viewmodels.AutoPlayViewModel;
import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.player.devplayer.viewmodels.AppUpdateViewModel;
import com.player.devplayer.viewmodels.BackUpViewModel;
import com.player.devplayer.viewmodels.CatchUpViewModel;
import com.player.devplayer.viewmodels.EditProfileViewModel;
import com.player.devplayer.viewmodels.ImportViewModel;
import com.player.devplayer.viewmodels.LogViewModel;
import com.player.devplayer.viewmodels.MovieSeriesViewModel;
import com.player.devplayer.viewmodels.MultiUserViewModel;
import com.player.devplayer.viewmodels.StreamAdapterViewModel;
import com.player.devplayer.viewmodels.StreamCatViewModel;
import com.player.ndplayer.viewmodels.AppViewModel;

import inject.InstanceProvider;

import viewmodel.ViewModelEntryPoint;

/** The view-model component: a provider of each view model, with its repository. */
public final class ViewModelComponentImpl implements ViewModelEntryPoint {
    public final AppSingletonComponent singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final InstanceProvider appUpdateViewModelProvider = AppUpdateViewModel::new;
    public final InstanceProvider appViewModelProvider = AppViewModel::new;
    public final InstanceProvider autoPlayViewModelProvider = AutoPlayViewModel::new;
    public final InstanceProvider backUpViewModelProvider = BackUpViewModel::new;
    public final InstanceProvider catchUpViewModelProvider = CatchUpViewModel::new;
    /**
     * The lambda reads singletonComponent only when it runs. Field initialisers execute before the
     * constructor body assigns that field, so calling context() directly here would find it null.
     */
    public final InstanceProvider editProfileViewModelProvider = () -> new EditProfileViewModel(new UserRepository(context()));
    public final InstanceProvider externalPlayerViewModelProvider = ExternalPlayerViewModel::new;
    public final InstanceProvider importViewModelProvider = () -> new ImportViewModel(new ContentRepository(context()));
    public final InstanceProvider logViewModelProvider = LogViewModel::new;
    public final InstanceProvider movieSeriesViewModelProvider = MovieSeriesViewModel::new;
    public final InstanceProvider multiUserViewModelProvider = () -> new MultiUserViewModel(new UserRepository(context()));
    /**
     * Two PlayerViewModel classes from different packages are written fully qualified, because
     * both share the same simple name.
     */
    public final InstanceProvider playerViewModelProvider = com.player.devplayer.players.viewmodels.PlayerViewModel::new;
    public final InstanceProvider ndPlayerViewModelProvider = com.player.ndplayer.viewmodels.PlayerViewModel::new;
    public final InstanceProvider streamAdapterViewModelProvider = StreamAdapterViewModel::new;
    public final InstanceProvider streamCatViewModelProvider = () -> new StreamCatViewModel(new ContentRepository(context()));

    public ViewModelComponentImpl(AppSingletonComponent singletonComponent, RetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Repositories receive the Application rather than an activity, so none of them holds a
     * screen.
     */
    private Context context() {
        return singletonComponent.application;
    }
}
