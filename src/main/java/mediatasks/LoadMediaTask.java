/*
 * Collects the regular files of an app-specific external folder named by type. It publishes them
 * newest first to viewModel.mediaList, all synchronously inside invoke.
 */
package mediatasks;

import com.player.devplayer.activities.AppActivity;
import com.player.ndplayer.viewmodels.AppViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads the files of the kind ("Downloads", "Recording"): the app's external files folder of that name. */
public final class LoadMediaTask implements Function2 {
    public final AppViewModel viewModel;
    public final String type;
    public final Continuation continuation;

    public LoadMediaTask(AppViewModel viewModel, String type, Continuation continuation) {
        this.viewModel = viewModel;
        this.type = type;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ArrayList<File> files = new ArrayList<>();
        // Null when external storage is unavailable, which leaves the list empty.
        File folder = AppActivity.instance.getExternalFilesDir(type);
        // The filter keeps only regular files; listFiles returns null if the folder cannot be
        // read.
        File[] found = folder != null ? folder.listFiles(File::isFile) : null;
        if (found != null) {
            for (File file : found) {
                files.add(file);
            }
        }
        // Sorts in descending order of modification time: files modified at 200 and 100 come out
        // with 200 first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        viewModel.mediaList.setValue(files);
        return Unit.INSTANCE;
    }
}
