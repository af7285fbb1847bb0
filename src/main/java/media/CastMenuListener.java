/*
 * Handles a click in an episode's popup menu. The cast item builds a Bundle holding the episode
 * URL from StreamHelper, its title and the given image, and hands it to the cast session. Any
 * other item plays the episode locally with the episodes list through AppUtils.
 */
package media;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.utils.AppUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.player.devplayer.models.EpisodeSeasonModel;
import com.tppro.telecom.R;

import java.util.ArrayList;

/** The play-or-cast menu of an episode: play opens the player, cast hands the episode (URL, title, image) to the session. */
public final class CastMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final EpisodeSeasonModel model;
    public final ArrayList episodes;
    public final StreamHelper streamHelper;
    public final CastSession session;
    public final String image;

    public CastMenuListener(Context context, EpisodeSeasonModel model, ArrayList episodes, StreamHelper streamHelper, CastSession session, String image) {
        this.context = context;
        this.model = model;
        this.episodes = episodes;
        this.streamHelper = streamHelper;
        this.session = session;
        this.image = image;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the cast item casts; every other menu item, whatever its id, falls to local
        // playback.
        if (item.getItemId() == R.id.cast) {
            Bundle media = new Bundle();
            media.putString("url", streamHelper.episodeUrl(model));
            media.putString("title", model.title);
            media.putString("image", image);
            session.load(media);
        } else {
            AppUtils.playSeriesEpisode(context, model, episodes, null);
        }
        // Returning true marks every click as consumed.
        return true;
    }
}
