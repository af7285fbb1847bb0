/*
 * Lists a series' episodes in item_about rows, reusing AboutAdapter.Holder. Each row shows a play
 * icon and the episode title, and a tap calls onPlay on an ActionRunner built for that episode and
 * row. Episodes come from a raw ArrayList and are cast per row, so every element must be an
 * EpisodeSeasonModel.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionRunner;

import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;
import com.tppro.telecom.R;

import java.util.ArrayList;

import media.StreamHelper;

/** The episodes of a series; a tap plays one (through an ActionRunner). */
public final class EpisodeAdapter extends RecyclerView.Adapter<AboutAdapter.Holder> {
    public final Context context;
    public final ArrayList episodes;
    public final StreamDataModel streamData;
    public final ArrayList candidates;
    public final StreamHelper streamHelper;

    public EpisodeAdapter(Context context, ArrayList episodes, StreamDataModel streamData, ArrayList candidates, StreamHelper streamHelper) {
        this.context = context;
        this.episodes = episodes;
        this.streamData = streamData;
        this.candidates = candidates;
        this.streamHelper = streamHelper;
    }

    @Override
    public final AboutAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as AboutAdapter uses, so the Holder finds its icon and name
        // views.
        return new AboutAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_about, parent, false));
    }

    @Override
    public final void onBindViewHolder(AboutAdapter.Holder holder, int position) {
        EpisodeSeasonModel episode = (EpisodeSeasonModel) episodes.get(position);
        holder.icon.setImageResource(android.R.drawable.ic_media_play);
        holder.name.setText(episode.title);
        // A new runner is made at each bind, so a recycled row plays the episode it shows now, not
        // the one it was first bound to.
        ActionRunner runner = new ActionRunner(context, episode, holder.itemView, 0);
        holder.itemView.setOnClickListener(v -> runner.onPlay());
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }
}
