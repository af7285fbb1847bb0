/*
 * Runs the M3U login. The form's fields become a MultiUserDBModel, and a LoginTask runs it in the
 * view model's scope. The view model's LiveData report the outcome back: a true setupSuccess
 * replaces the whole task stack with the dashboard, and an error message is shown as a toast.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;

import bindings.FragmentNigolBinding;

import com.player.DataBinderMapperImpl;
import com.player.devplayer.activities.DashboardActivity;
import com.player.devplayer.models.MultiUserDBModel;
import com.player.devplayer.viewmodels.MultiUserViewModel;
import com.tppro.telecom.R;

import extensions.Extensions;

import reflection.ClassRefs;

import toasts.AppToasts;

import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.FunctionObserver;

import usertasks.LoginTask;

/** The M3U login form: name, URL and optional user and password; success opens the dashboard. */
public final class M3uLogFragment extends Fragment {
    public FragmentNigolBinding binding;
    public MultiUserViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The generated mapper turns the inflated view into its binding; the cast requires
        // fragment_nigol to map to FragmentNigolBinding.
        binding = (FragmentNigolBinding) new DataBinderMapperImpl().getDataBinder(inflater.inflate(R.layout.fragment_nigol, container, false));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ComponentActivity activity = (ComponentActivity) getActivity();
        // ViewModelLazy takes the store, factory and extras producers in that order. getValue
        // returns the instance already held for that store or creates one.
        viewModel = (MultiUserViewModel) new ViewModelLazy(ClassRefs.kotlinClass(MultiUserViewModel.class),
                new ActivityProducer(activity, 1), new ActivityProducer(activity, 0), new ExtrasProducer(activity, 0)).getValue();
        // Observed with the activity as lifecycle owner, so the callbacks follow the activity's
        // lifecycle rather than this fragment's view.
        viewModel.setupSuccess.observe(activity, new FunctionObserver(success -> {
            // Both false and null are ignored, so only a confirmed success leaves the form.
            if (Boolean.TRUE.equals(success)) {
                // CLEAR_TASK together with NEW_TASK drops the login screens from the stack, so
                // back from the dashboard does not return here.
                activity.startActivity(new Intent(activity, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
            }
            return null;
        }, 0));
        viewModel.errorMessage.observe(activity, new FunctionObserver(message -> {
            AppToasts.show(2000, 1, (String) message);
            return null;
        }, 0));
        binding.loginButton.setOnClickListener(v -> login());
    }

    public final void login() {
        MultiUserDBModel user = new MultiUserDBModel();
        user.name = binding.nameInput.getText().toString().trim();
        user.p3 = binding.urlInput.getText().toString().trim();
        user.p1 = binding.usernameInput.getText().toString().trim();
        user.p2 = binding.passwordInput.getText().toString().trim();
        // Fields are sent trimmed but otherwise as typed, with no empty check here. The coroutine
        // belongs to viewModelScope and is cancelled when the view model is cleared.
        Extensions.launch(ViewModelKt.getViewModelScope(viewModel), new LoginTask(viewModel, user, 0));
    }
}
