/*
 * Handles the account screen's controls by the kind fixed when the listener is made. The refresh
 * kind starts a coroutine job in the view model's scope.
 */
package ui;

import android.view.View;

import app.jobs.AccountRefreshJobKt;
import app.repository.UserRepository;

import com.player.devplayer.activities.AccountInfoActivity;
import com.player.devplayer.viewmodels.LogViewModel;

import kotlin.coroutines.Continuation;

import views.ViewFinder;
import androidx.lifecycle.ViewModelKt;

/** The account screen's controls: 0 the toolbar back, 1 Back, 2 Refresh (reads the account again from the panel). */
public final class AccountInfoClickListener implements View.OnClickListener {
    public final AccountInfoActivity activity;
    public final int kind;

    public AccountInfoClickListener(AccountInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1, and any other kind except 2, just finish the screen.
        if (kind != 2) {
            activity.finish();
            return;
        }
        LogViewModel vm = (LogViewModel) activity.viewModel.getValue();
        UserRepository repo = new UserRepository(activity.getApplicationContext());
        // A new repository is built on the application context for each click. Because
        // viewModelScope is used, the job is cancelled if the view model is cleared.
        ViewFinder.launch(ViewModelKt.getViewModelScope(vm), (scope, continuation) -> AccountRefreshJobKt.accountRefreshJob(vm, repo, (Continuation) continuation));
    }
}
