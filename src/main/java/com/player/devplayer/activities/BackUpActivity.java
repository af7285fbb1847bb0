/*
 * Lets the user back up chosen kinds of kept data to a folder. setupViews reads the caller's
 * options, picks the app's external files folder as the default, and shows its path. The back-up
 * button collects the checked boxes into kind names and hands them to the view model. The view
 * model's results come back through observers. Browse opens a folder picker whose answer replaces
 * the folder and refreshes the view through BackUpCallback.
 */
package com.player.devplayer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BackUpBindingInflater;
import app.ui.BackUpCallback;
import app.ui.BaseActivity;

import com.player.devplayer.viewmodels.BackUpViewModel;
import com.tppro.telecom.R;

import databinding.ActivityBackUpBinding;

import java.io.File;
import java.util.ArrayList;

import reflection.ClassRefs;

import ui.ActivityProducer;
import ui.ExtrasProducer;
import ui.FunctionObserver;

/** Writes the checked kinds of kept data to a backup file in the chosen folder. */
public final class BackUpActivity extends BaseActivity {
    /** Set by the caller (extra "keepOpen"): the screen stays after a backup. */
    public boolean keepOpen;
    /**
     * Starts as the app's external files folder and is replaced by a folder chosen in the picker;
     * backUp writes here.
     */
    public File folder;
    /**
     * The view model is made on first getValue and kept for the activity, so backUp and the
     * observers use the same instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ClassRefs.kotlinClass(BackUpViewModel.class),
            new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ExtrasProducer(this, 0));

    public BackUpActivity() {
        // The inflater given to the base class decides which binding getBinding returns, hence the
        // casts below.
        super(BackUpBindingInflater.instance);
    }

    @Override
    public final void setupClickListeners() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        binding.includeAppBar.backButton.setOnClickListener(v -> finish());
        binding.includedButton.backButton.setOnClickListener(v -> finish());
        binding.includedButton.actionButton.setOnClickListener(v -> backUp());
        // Request code 1 marks the folder picker; onActivityResult does not check the code.
        binding.btnBrowse.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 1));
    }

    @Override
    public final void setupObservers() {
        BackUpViewModel viewModel = (BackUpViewModel) viewModelLazy.getValue();
        viewModel.backupDone.observe(this, new FunctionObserver(new BackUpCallback(this, 0), 0));
        viewModel.loading.observe(this, new FunctionObserver(new BackUpCallback(this, 1), 0));
    }

    @Override
    public final void setupViews() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        // False unless the caller sets the extra.
        keepOpen = getIntent().getBooleanExtra("keepOpen", false);
        folder = getExternalFilesDir(null);
        binding.includeAppBar.titleText.setText(R.string.back_up);
        ((android.widget.Button) binding.includedButton.actionButton).setText(R.string.back_up);
        ((android.widget.Button) binding.includedButton.backButton).setText(R.string.back);
        // Must run after folder is set, since updateViews reads its path.
        updateViews();
    }

    public final void updateViews() {
        ((ActivityBackUpBinding) getBinding()).tvPath.setText(folder.getPath());
    }

    public final void backUp() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        // The boxes are in the same order as the kind names below, so index i of one matches index
        // i of the other.
        CheckBox[] boxes = {binding.checkboxExternalPlayer, binding.checkboxFavorite, binding.checkboxParentalControl,
                binding.checkboxPlaylist, binding.checkboxRecentWatch, binding.checkboxSettings, binding.root.findViewById(R.id.checkboxUserProfile)};
        // For example, checking only Favorite and Settings sends ["favourites", "settings"].
        String[] kinds = {"external_players", "favourites", "parental_control", "playlists", "recent_watches", "settings", "user_profiles"};
        ArrayList<String> checked = new ArrayList<>();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                checked.add(kinds[i]);
            }
        }
        ((BackUpViewModel) viewModelLazy.getValue()).backUp(this, folder, checked);
    }

    /** The folder chosen with Browse (a file URI, or a tree on the primary storage). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && uri != null) {
            // A tree id such as "primary:Backups" becomes the folder Backups under external
            // storage; any other prefix stays in the path as is.
            folder = "file".equals(uri.getScheme()) ? new File(uri.getPath())
                    : new File(Environment.getExternalStorageDirectory(), DocumentsContract.getTreeDocumentId(uri).replaceFirst("^primary:", ""));
        }
        // The callback runs even when the picker is cancelled, and receives false in that case.
        new BackUpCallback(this, 2).invoke(resultCode == RESULT_OK);
    }
}
