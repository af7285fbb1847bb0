/*
 * Shows a list dialog of one content type's categories and passes the tapped CategoryModel to a
 * callback. The type is the part of the key before "_category", so "movie_category" gives "movie";
 * "playlist" is mapped to "" to ask BaseFragment for every type. The key must contain "_category",
 * or indexOf returns -1 and substring throws.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import callbacks.ResultCallback;

import com.player.devplayer.models.CategoryModel;

import fragments.BaseFragment;

import java.util.List;

/** The category dialog of a key ("movie_category", ...; "playlist_category" lists all types): the pick goes to the callback. */
public final class CategoryDialogs {
    public static AlertDialog show(Activity activity, String key, ResultCallback callback) {
        String type = key.substring(0, key.indexOf("_category"));
        List<CategoryModel> categories = BaseFragment.categories(activity, type.equals("playlist") ? "" : type);
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).categoryName;
        }
        return new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> callback.invoke(categories.get(which)))
                .show();
    }
}
