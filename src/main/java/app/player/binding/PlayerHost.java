/*
 * Builds the player layout that the intent's player_type names and fills it with the stream's
 * title and URL. The static playerName and contentType are shared by every instance.
 */
package app.player.binding;

import android.app.Activity;

import databinding.ExoPlayerBinding;
import databinding.IjkPlayerBinding;

/** The player screen; AppUtils records the chosen player and content type before starting it. */
public class PlayerHost extends Activity {
    public static String playerName;
    public static String contentType;

    /** Shows the stream's name and hands its URL to the player the intent's player_type names. */
    public final void play(String name, String url) {
        // Calling equals on the constant keeps a missing extra from throwing; a missing extra then
        // falls to the Exo layout.
        if ("Default Player".equals(getIntent().getStringExtra("player_type"))) {
            IjkPlayerBinding binding = (IjkPlayerBinding) new PlayerBindingFactory(this, 0).invoke();
            setContentView(binding.getRoot());
            binding.ijkController.videoTitle.setText(name);
            // Back finishes the screen; the Exo branch wires no back handler here.
            binding.ijkController.ivBack.setOnClickListener(view -> finish());
            binding.mVideoView.setText(url);
        } else {
            ExoPlayerBinding binding = (ExoPlayerBinding) new PlayerBindingFactory(this, 1).invoke();
            setContentView(binding.getRoot());
            binding.tvChannelZapping.setText(name);
            binding.playerView.setText(url);
        }
    }
}
