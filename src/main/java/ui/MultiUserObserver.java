/*
 * Routes the profile screen's observed values by kind. The saved-users kind builds the list's
 * adapter, and the login kind reads the selected user from that adapter, so a user list must
 * arrive before a login result. openDashboard turns a user into the session, runs two import jobs
 * in sequence, and replaces the screen with the dashboard.
 */
package ui;

import android.app.Activity;
import android.content.Intent;

import adapters.UserAdapter;

import app.jobs.ImportDataJobKt;
import app.jobs.StreamCatTokenJobKt;
import app.repository.ContentRepository;

import com.bumptech.glide.AppState;
import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.activities.MultiUserActivity;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.viewmodels.ImportViewModel;
import com.player.devplayer.viewmodels.StreamCatViewModel;

import databinding.ActivityMultiUserBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import prefs.Prefs;

import toasts.AppToasts;

import views.ViewFinder;
import androidx.lifecycle.ViewModelKt;

/** The profile screen's observers: 0 the saved users, 1 a login that succeeded, 2 an error message, 3 loading. */
public final class MultiUserObserver implements Function1 {
    public final MultiUserActivity activity;
    public final int kind;

    public MultiUserObserver(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Copying the list keeps the adapter's list separate from the observed one. A new
                // adapter is set on each update, and the activity also acts as its listener.
                activity.userList = new ArrayList((List) value);
                activity.userAdapter = new UserAdapter(activity, activity.userList, activity);
                ((ActivityMultiUserBinding) activity.getBinding()).recyclerView.setAdapter(activity.userAdapter);
                break;
            case 1:
                // This dereferences userAdapter, so it fails if no user list has been shown yet.
                openDashboard(activity, activity.userAdapter.selected);
                break;
            case 2:
                AppToasts.show(2000, 1, (String) value);
                break;
            default:
                // Kind 3, and any other unlisted kind, counts only Boolean.TRUE as loading. False
                // or null dismisses the progress.
                if (Boolean.TRUE.equals(value)) {
                    AppState.showProgress(activity);
                } else {
                    AppState.dismissProgress();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The user becomes the playlist session; its streams (importDataJob), then its categories (streamCatTokenJob) are imported,
     * then the dashboard opens in place of activity.
     */
    public static void openDashboard(Activity activity, MultiUserDBModel user) {
        // The user's fields are stored as the session: p3 as url, p1 as username, p2 as password.
        // apply() writes them without waiting.
        PlaylistPrefs.editor.putString("url", user.p3).putString("username", user.p1).putString("password", user.p2)
                .putString("name", user.name).apply();
        Prefs.putString("userId", user.userid);
        Prefs.putString("login_type", "xtream code api");
        // Both view models share one repository and are built directly, not through a provider.
        ContentRepository repository = new ContentRepository(activity);
        ImportViewModel importer = new ImportViewModel(repository);
        StreamCatViewModel categories = new StreamCatViewModel(repository);
        AppState.showProgress(activity);
        // invokeOnCompletion fires on success, failure or cancellation, so the category import
        // starts once the stream import ends in any way.
        ViewFinder.launch(ViewModelKt.getViewModelScope(importer), (scope, continuation) -> ImportDataJobKt.importDataJob(importer, (Continuation) continuation))
                .invokeOnCompletion(imported -> {
                    ViewFinder.launch(ViewModelKt.getViewModelScope(categories), (scope, continuation) -> StreamCatTokenJobKt.streamCatTokenJob(categories,
                            user.userid, (Continuation) continuation)).invokeOnCompletion(error -> {
                        // The dashboard opens even if either job failed, because the completion
                        // cause is not checked. finish() removes the profile screen from the back
                        // stack.
                        AppState.dismissProgress();
                        activity.startActivity(new Intent(activity, DashboardActivity.class));
                        activity.finish();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }
}
