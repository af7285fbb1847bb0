/*
 * Builds a dashboard page in code: a title above a scrollable column of tappable text rows, filled
 * from the subclass's title and rows once the view exists. Subclasses supply the rows as strings.
 * streamRows records the matching streams in the same order, so open can map a tapped row's
 * position back to its stream. The static queries read the current user's categories and streams
 * from the app's SQLite database, and an empty filter there means no filter.
 */
package fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.repository.AppDatabase;
import app.utils.AppUtils;

import com.player.devplayer.activities.SeriesDetailActivity;
import com.player.devplayer.models.CategoryModel;
import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;

import java.util.ArrayList;
import java.util.List;

import prefs.Prefs;

/** A dashboard page: a title over a list of rows (the stored content its arguments name). */
public abstract class BaseFragment extends Fragment {
    public LinearLayout page;
    public TextView title;
    public LinearLayout rows;
    /**
     * Must stay in row order: open maps a tapped row's position straight to this list, so
     * streamRows replaces it together with the rows.
     */
    public List<StreamDataModel> streams = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        page = new LinearLayout(context);
        // The page is built without a layout resource: the title is child 0 and the scroll view
        // follows. SearchFragment relies on this order to insert its field at index 1.
        page.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(20);
        page.addView(title);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        page.addView(scroll);
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        title.setText(title());
        // Runs after onCreateView, so the title and rows views exist before rows() can touch them.
        showRows(rows());
    }

    public abstract String title();

    public abstract List<String> rows();

    /** Shows the rows; a tap on one opens it (open). */
    public final void showRows(List<String> texts) {
        // Clears first, so a repeated call, such as a search refresh, replaces the rows instead of
        // appending to them.
        rows.removeAllViews();
        for (String text : texts) {
            TextView row = new TextView(requireContext());
            row.setText(text);
            row.setFocusable(true);
            row.setPadding(16, 12, 16, 12);
            // Read before addView, so it equals the row's position: the first row gets 0 and the
            // third gets 2. Each listener keeps its own copy.
            int index = rows.getChildCount();
            row.setOnClickListener(view -> open(index));
            rows.addView(row);
        }
    }

    /** Opens the row at index: a stream row opens its stream. */
    public void open(int index) {
        // Assumes streams matches the shown rows; subclasses whose rows are not streams override
        // this.
        openStream(streams.get(index));
    }

    /** The rows of these streams (their names); they open the streams. */
    public final List<String> streamRows(List<StreamDataModel> list) {
        streams = list;
        ArrayList<String> names = new ArrayList<>();
        for (StreamDataModel stream : list) {
            names.add(stream.name);
        }
        return names;
    }

    /** Opens a stream as its type asks: the series screen for a panel's series, else AppUtils.castOrPlayStream. */
    public final void openStream(StreamDataModel stream) {
        // Series from an M3U login skip the series screen and take the player path like any other
        // stream.
        if (stream.streamType.equals("series") && !AppUtils.INSTANCE.isM3uLogin()) {
            requireContext().startActivity(new Intent(requireContext(), SeriesDetailActivity.class).putExtra("model", stream));
        } else {
            AppUtils.INSTANCE.castOrPlayStream(requireContext(), stream, stream.categoryId, stream.streamType);
        }
    }

    public final String type() {
        Bundle arguments = getArguments();
        // Missing arguments and a missing "type" key both give an empty type, which the queries
        // read as all types.
        return arguments != null ? arguments.getString("type", "") : "";
    }

    /** The heading of a type. */
    public final String typeTitle(String type) {
        switch (type) {
            case "movie":
                return getString(R.string.movies);
            case "series":
                return getString(R.string.series);
            case "live":
                return getString(R.string.live);
            case "playlist":
                return getString(R.string.playlist);
            default:
                // An unknown or empty type gives an empty heading.
                return "";
        }
    }

    public final String getString(int id) {
        return requireContext().getString(id);
    }

    public static String userId() {
        return Prefs.getStringPref("userId", "");
    }

    /** The stored categories of type (all types when empty). */
    public static List<CategoryModel> categories(Context context, String type) {
        ArrayList<CategoryModel> list = new ArrayList<>();
        // The "? = ''" test makes an empty type match every row; ordering by rowid returns
        // categories in the order they were stored.
        try (Cursor c = AppDatabase.get(context).getReadableDatabase().rawQuery("SELECT category_id, category_name, type FROM categories"
                + " WHERE user_id = ? AND (? = '' OR type = ?) ORDER BY rowid", new String[] {userId(), type, type})) {
            while (c.moveToNext()) {
                CategoryModel category = new CategoryModel();
                category.categoryId = c.getString(0);
                category.categoryName = c.getString(1);
                category.type = c.getString(2);
                list.add(category);
            }
        }
        return list;
    }

    /**
     * The stored streams of type (all when empty), of the category when given (not empty), containing text, in the
     * type's stored sort order (1 newest first, 2 name A-Z, 3 name Z-A, else as loaded).
     */
    public static List<StreamDataModel> streams(Context context, String type, String categoryId, String text) {
        ArrayList<StreamDataModel> list = new ArrayList<>();
        // Each list type has its own stored sort key; the default "0" keeps the list in load
        // order.
        String sort = Prefs.getStringPref(type.equals("movie") ? "VODSort" : type.equals("series") ? "SeriesSort"
                : type.equals("live") ? "LiveSort" : "", "0");
        // An empty type or categoryId turns its filter off, and an empty text matches every name
        // through LIKE '%%'. The three CASE terms set the order. For "2" the first sorts names
        // without regard to case, and the other terms only break ties by rowid. For "3" the second
        // term sorts names in descending order. For "1" the last term sorts by -rowid, so the most
        // recently loaded row comes first. Any other value leaves rowid ascending.
        try (Cursor c = AppDatabase.get(context).getReadableDatabase().rawQuery("SELECT name, stream_id, stream_type, icon, category_id,"
                + " container_extension FROM streams WHERE user_id = ?"
                + " AND (? = '' OR stream_type = ?) AND (? = '' OR category_id = ?) AND name LIKE '%' || ? || '%' ORDER BY CASE ? WHEN '2'"
                + " THEN name COLLATE NOCASE END, CASE ? WHEN '3' THEN name COLLATE NOCASE END DESC, CASE ? WHEN '1' THEN -rowid ELSE rowid END",
                new String[] {userId(), type, type, categoryId, categoryId, text, sort, sort, sort})) {
            while (c.moveToNext()) {
                StreamDataModel stream = new StreamDataModel();
                stream.name = c.getString(0);
                stream.streamId = c.getString(1);
                stream.streamType = c.getString(2);
                stream.streamIcon = c.getString(3);
                stream.categoryId = c.getString(4);
                stream.containerExtension = c.getString(5);
                list.add(stream);
            }
        }
        return list;
    }
}
