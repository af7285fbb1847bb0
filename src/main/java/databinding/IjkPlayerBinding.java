/*
 * Holds the already-found views of the IJK player screen as final public fields, so player code
 * can reach them without lookups. Nothing is searched for here: the caller finds every view and
 * passes it to the constructor, and the binding only stores it. The nested ijkController binding
 * carries the controller's own views, while mVideoView is the player surface itself. getRoot hands
 * back the top ConstraintLayout so the whole screen can be shown.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.player.devplayer.players.ijk.activities.IJKPlayerHelper;

/** The IJK player screen (layout ijk_player); built by PlayerBindingFactory variant 0. */
public final class IjkPlayerBinding implements ViewBinding {
    /**
     * The outermost layout; getRoot returns it, so it is the view that gets attached or set as
     * content.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout appVideoStatus;
    public final TextView appVideoStatusText;
    public final LinearLayout fastForwardInfoLayout;
    /**
     * A binding nested in this one: the controller bar's views are reached through it rather than
     * as fields here.
     */
    public final IjkControllerBinding ijkController;
    public final ConstraintLayout ijkPlayerLayout;
    public final ImageView ivVolumeIcon;
    public final ConstraintLayout layoutBrightnessBox;
    public final ConstraintLayout layoutVolumeBox;
    public final ImageButton lockButton;
    public final IJKPlayerHelper mVideoView;
    public final TextView tvAspectRatioText;
    public final TextView tvCenterText;
    public final TextView tvChannelZapping;
    public final TextView tvVolumePercentage;
    public final ProgressBar volumeProgressbar;

    /**
     * Arguments are stored as given and not checked. Their order must match the call site, because
     * many share a type: swapping two TextViews still compiles but binds the wrong views.
     */
    public IjkPlayerBinding(ConstraintLayout rootView, LinearLayout appVideoStatus, TextView appVideoStatusText, LinearLayout fastForwardInfoLayout, IjkControllerBinding ijkController, ConstraintLayout ijkPlayerLayout, ImageView ivVolumeIcon, ConstraintLayout layoutBrightnessBox, ConstraintLayout layoutVolumeBox, ImageButton lockButton, IJKPlayerHelper mVideoView, TextView tvAspectRatioText, TextView tvCenterText, TextView tvChannelZapping, TextView tvVolumePercentage, ProgressBar volumeProgressbar) {
        this.rootView = rootView;
        this.appVideoStatus = appVideoStatus;
        this.appVideoStatusText = appVideoStatusText;
        this.fastForwardInfoLayout = fastForwardInfoLayout;
        this.ijkController = ijkController;
        this.ijkPlayerLayout = ijkPlayerLayout;
        this.ivVolumeIcon = ivVolumeIcon;
        this.layoutBrightnessBox = layoutBrightnessBox;
        this.layoutVolumeBox = layoutVolumeBox;
        this.lockButton = lockButton;
        this.mVideoView = mVideoView;
        this.tvAspectRatioText = tvAspectRatioText;
        this.tvCenterText = tvCenterText;
        this.tvChannelZapping = tvChannelZapping;
        this.tvVolumePercentage = tvVolumePercentage;
        this.volumeProgressbar = volumeProgressbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
