/*
 * Holds the IJK player's controller views as final fields, each handed in by the constructor,
 * which does no lookup of its own. They cover navigation and menu buttons and playback buttons
 * (play/pause, rewind, fast-forward, previous, next). They also cover toggles for subtitles,
 * aspect ratio, orientation and unlocking, three kinds of progress view, and texts for the title,
 * date and time, duration and position, and current and next programme and channel.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

/** The IJK player's controller (layout ijk_controller, included as ijkController); built by PlayerBindingFactory. */
public final class IjkControllerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton aspectRatioButton;
    public final ImageButton buttonChannelMenu;
    public final TextView buttonEpg;
    public final ImageView exoChannelLogo;
    public final TextView exoDuration;
    public final ImageButton exoFfwd;
    public final ImageButton exoPlayPause;
    public final TextView exoPosition;
    /**
     * A media3 DefaultTimeBar, one of three separate progress widgets here.
     */
    public final DefaultTimeBar exoProgress;
    public final ImageButton exoRew;
    public final ImageButton exoSubtitle;
    /**
     * An AppCompatSeekBar held alongside exoProgress and progressBarLine; the binding links none
     * of the three to the others.
     */
    public final AppCompatSeekBar ijkSeekBarProgress;
    public final ImageButton infoButton;
    public final ImageView ivBack;
    public final ImageView ivMoreFeaturesBtn;
    public final ImageButton ivMoveOption;
    public final ImageButton ivSetting;
    /**
     * liveTvControlLayout, playerControlLayout and relativeLayoutDuration are all
     * ConstraintLayouts, whatever their names suggest, each a parent for its own group of
     * controls.
     */
    public final ConstraintLayout liveTvControlLayout;
    public final ImageButton nextBtn;
    public final ImageButton orientationButton;
    public final ConstraintLayout playerControlLayout;
    public final ImageButton prevBtn;
    public final ProgressBar progressBarLine;
    public final ConstraintLayout relativeLayoutDuration;
    public final TextView tvCurrentProgramName;
    public final TextView tvCurrentProgramTime;
    public final TextView tvDateTime;
    public final TextView tvHwSw;
    public final TextView tvNextChannelName;
    public final TextView tvNextChannelTime;
    public final ImageButton unLockButton;
    public final TextView videoTitle;

    /**
     * Takes thirty-three views in a fixed order. Many share a type, such as ImageButton or
     * TextView, so a swapped argument compiles and binds the wrong view. Nothing is null-checked.
     */
    public IjkControllerBinding(ConstraintLayout rootView, ImageButton aspectRatioButton, ImageButton buttonChannelMenu, TextView buttonEpg, ImageView exoChannelLogo, TextView exoDuration, ImageButton exoFfwd, ImageButton exoPlayPause, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew, ImageButton exoSubtitle, AppCompatSeekBar ijkSeekBarProgress, ImageButton infoButton, ImageView ivBack, ImageView ivMoreFeaturesBtn, ImageButton ivMoveOption, ImageButton ivSetting, ConstraintLayout liveTvControlLayout, ImageButton nextBtn, ImageButton orientationButton, ConstraintLayout playerControlLayout, ImageButton prevBtn, ProgressBar progressBarLine, ConstraintLayout relativeLayoutDuration, TextView tvCurrentProgramName, TextView tvCurrentProgramTime, TextView tvDateTime, TextView tvHwSw, TextView tvNextChannelName, TextView tvNextChannelTime, ImageButton unLockButton, TextView videoTitle) {
        this.rootView = rootView;
        this.aspectRatioButton = aspectRatioButton;
        this.buttonChannelMenu = buttonChannelMenu;
        this.buttonEpg = buttonEpg;
        this.exoChannelLogo = exoChannelLogo;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
        this.exoSubtitle = exoSubtitle;
        this.ijkSeekBarProgress = ijkSeekBarProgress;
        this.infoButton = infoButton;
        this.ivBack = ivBack;
        this.ivMoreFeaturesBtn = ivMoreFeaturesBtn;
        this.ivMoveOption = ivMoveOption;
        this.ivSetting = ivSetting;
        this.liveTvControlLayout = liveTvControlLayout;
        this.nextBtn = nextBtn;
        this.orientationButton = orientationButton;
        this.playerControlLayout = playerControlLayout;
        this.prevBtn = prevBtn;
        this.progressBarLine = progressBarLine;
        this.relativeLayoutDuration = relativeLayoutDuration;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvCurrentProgramTime = tvCurrentProgramTime;
        this.tvDateTime = tvDateTime;
        this.tvHwSw = tvHwSw;
        this.tvNextChannelName = tvNextChannelName;
        this.tvNextChannelTime = tvNextChannelTime;
        this.unLockButton = unLockButton;
        this.videoTitle = videoTitle;
    }

    /**
     * Returns the root as the ConstraintLayout it was passed as, narrowing ViewBinding's View
     * return type.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
