/*
 * Handles the settings screen's Save and EPG-update buttons; which button it serves depends on the
 * constructor used. The activity-first constructor sets kind 0, which trims the user-agent field
 * and stores it. The binding-first constructor sets kind 1, which trims and stores the EPG URL,
 * builds an ImportViewModel over a new ContentRepository, and launches importEpgJob in that view
 * model's scope. The EPG URL is written to Prefs before the job is launched.
 */
package app.ui;

import android.view.View;

import a9.SettingBinding;

import app.jobs.ImportEpgJobKt;
import app.repository.ContentRepository;

import com.player.devplayer.activities.SettingActivity;
import com.player.devplayer.viewmodels.ImportViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import prefs.Prefs;
import views.ViewFinder;
import androidx.lifecycle.ViewModelKt;

/**
 * The settings screen's buttons: (activity, binding) is Save, which stores the user agent;
 * (binding, activity) is EPG update, which stores the EPG URL and runs the EPG import.
 */
public final class ClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingBinding binding;
    public final int kind;
    public ImportViewModel importViewModel;

    public ClickListener(SettingActivity activity, SettingBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The two constructors differ only in argument order, and that order alone sets kind.
        this.kind = 0;
    }

    public ClickListener(SettingBinding binding, SettingActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Prefs.putString("userAgent", binding.etUserAgent.getText().toString().trim());
                break;
            default:
                Prefs.putString("epg_url", binding.etEpgUrl.getText().toString().trim());
                ImportViewModel viewModel = new ImportViewModel(new ContentRepository(activity));
                // Each click builds a new view model and replaces the previous one in this field.
                importViewModel = viewModel;
                // This adapts importEpgJob to a coroutine block: the scope argument is ignored and
                // the continuation is passed straight through.
                Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> task =
                        (scope, continuation) -> ImportEpgJobKt.importEpgJob(viewModel, continuation);
                ViewFinder.launch(ViewModelKt.getViewModelScope(viewModel), task);
                break;
        }
    }
}
