/*
 * Shows files as rows of a play icon and the file name, and narrows them by name. The list in
 * files is never modified. Filtering builds a fresh list of matches from it and swaps that into
 * shown, which every bind and count reads.
 */
package mediaadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import adapters.AboutAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tppro.telecom.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The recorded or downloaded files (of the media type), filterable by name. */
public final class RecordingAdapter extends RecyclerView.Adapter<AboutAdapter.Holder> implements Filterable {
    public final Context context;
    public final List<File> files;
    public final String mediaType;
    public List<File> shown;

    public RecordingAdapter(Context context, List<File> files, String mediaType) {
        this.context = context;
        this.files = files;
        this.mediaType = mediaType;
        // Before any filtering, shown is the very same list object as files.
        this.shown = files;
    }

    @Override
    public final AboutAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public final void onBindViewHolder(AboutAdapter.Holder holder, int position) {
        holder.icon.setImageResource(android.R.drawable.ic_media_play);
        holder.name.setText(shown.get(position).getName());
    }

    @Override
    public final int getItemCount() {
        return shown.size();
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Locale.ROOT keeps case folding independent of the device language. An empty
                // query matches every file, since every name contains the empty string.
                String part = text.toString().toLowerCase(Locale.ROOT);
                ArrayList<File> matching = new ArrayList<>();
                // Filtering always starts from the full list, so shortening the query brings back
                // files an earlier query hid.
                for (File file : files) {
                    if (file.getName().toLowerCase(Locale.ROOT).contains(part)) {
                        matching.add(file);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matching;
                results.count = matching.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter calls this on the UI thread; the whole list redraws because no per-row
                // change is computed.
                shown = (List<File>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
