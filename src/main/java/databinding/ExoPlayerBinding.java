/*
 * Holds the Exo player screen's views in final fields, all handed to the constructor ready-made,
 * so nothing is looked up here. Besides the media3 PlayerView, they cover a status area with its
 * text, brightness and volume boxes each with a progress bar and a percentage text, a volume icon,
 * a lock button, a fast-forward info area, and texts for aspect ratio, centre messages and channel
 * zapping.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/** The Exo player screen (layout exo_player); built by PlayerBindingFactory for any variant but 0. */
public final class ExoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout appVideoStatus;
    public final TextView appVideoStatusText;
    public final ProgressBar brightnessProgressBar;
    /**
     * exoPlayerLayout is passed in separately from rootView, so the two can be different
     * ConstraintLayouts.
     */
    public final ConstraintLayout exoPlayerLayout;
    public final LinearLayout fastForwardInfoLayout;
    public final ImageView ivVolumeIcon;
    public final ConstraintLayout layoutBrightnessBox;
    public final ConstraintLayout layoutVolumeBox;
    public final ImageButton lockButton;
    public final PlayerView playerView;
    public final TextView tvAspectRatioText;
    public final TextView tvBrightnessPercentage;
    public final TextView tvCenterText;
    public final TextView tvChannelZapping;
    public final TextView tvVolumePercentage;
    public final ProgressBar volumeProgressbar;

    /**
     * Arguments map to fields strictly by position. Swapping two views of the same type, such as
     * two TextViews, still compiles but binds them wrongly, so callers must keep this order.
     */
    public ExoPlayerBinding(ConstraintLayout rootView, LinearLayout appVideoStatus, TextView appVideoStatusText, ProgressBar brightnessProgressBar, ConstraintLayout exoPlayerLayout, LinearLayout fastForwardInfoLayout, ImageView ivVolumeIcon, ConstraintLayout layoutBrightnessBox, ConstraintLayout layoutVolumeBox, ImageButton lockButton, PlayerView playerView, TextView tvAspectRatioText, TextView tvBrightnessPercentage, TextView tvCenterText, TextView tvChannelZapping, TextView tvVolumePercentage, ProgressBar volumeProgressbar) {
        this.rootView = rootView;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        this.brightnessProgressBar = brightnessProgressBar;
        this.exoPlayerLayout = exoPlayerLayout;
        this.fastForwardInfoLayout = fastForwardInfoLayout;
        this.ivVolumeIcon = ivVolumeIcon;
        this.layoutBrightnessBox = layoutBrightnessBox;
        this.layoutVolumeBox = layoutVolumeBox;
        this.lockButton = lockButton;
        this.playerView = playerView;
        this.tvAspectRatioText = tvAspectRatioText;
        this.tvBrightnessPercentage = tvBrightnessPercentage;
        this.tvCenterText = tvCenterText;
        this.tvChannelZapping = tvChannelZapping;
        this.tvVolumePercentage = tvVolumePercentage;
        this.volumeProgressbar = volumeProgressbar;
    }

    /**
     * Declared to return ConstraintLayout, which is narrower than ViewBinding's View, so callers
     * holding this type get the layout without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
