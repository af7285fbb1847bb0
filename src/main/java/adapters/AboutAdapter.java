/*
 * Shows a list of ProfileFragmentModel rows, each inflated from item_about with its icon and name,
 * and reports a tap to an optional Kotlin Function1 with that row's item id. The list is held by
 * reference, so a change to it shows only after the adapter is notified. EpisodeAdapter reuses
 * Holder for the same layout.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.devplayer.models.ProfileFragmentModel;
import com.tppro.telecom.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Menu rows (icon and title); a tapped row hands its key to the listener, when there is one. */
public final class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.Holder> {
    public final Context context;
    public final List<ProfileFragmentModel> items;
    public final Function1 listener;

    public AboutAdapter(Context context, List<ProfileFragmentModel> items, Function1 listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ProfileFragmentModel item = items.get(position);
        holder.icon.setImageDrawable(item.getIcon());
        holder.name.setText(item.getName());
        // With a null listener no click handler is set and the rows are not tappable; AppFunction
        // builds the external-player list this way.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.invoke(item.getItemId()));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            name = itemView.findViewById(R.id.tvName);
        }
    }
}
