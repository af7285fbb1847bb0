/*
 * Inflates one of two player layouts and wraps the views it finds in a typed binding object. It is
 * a zero-argument Kotlin function, so it fits wherever a Kotlin () -> Any is expected. invoke()
 * chooses the layout from the variant and gets an inflater from the host. It then fetches and
 * null-checks each required view in a fixed order. The ijk path builds an IjkControllerBinding
 * from the controller view and hands it to the outer IjkPlayerBinding, while the ExoPlayer path is
 * one flat chain. The first required view that is missing ends the call with a
 * NullPointerException naming its resource id.
 */
package app.player.binding;

import databinding.ExoPlayerBinding;
import databinding.IjkControllerBinding;
import databinding.IjkPlayerBinding;
import databinding.P2pLayoutHelper;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.player.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.tppro.telecom.R;

import views.ViewFinder;

/**
 * Builds the view binding for one of two player screens. Variant 0 gives an IjkPlayerBinding and
 * any other value gives an ExoPlayerBinding, so invoke() returns Object and callers must cast according
 * to the variant they passed in.
 */
public final class PlayerBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every call to invoke(), so one instance always builds the same kind of binding. Only 0 is
     * treated specially; 1, -1 or any other value all take the ExoPlayer path.
     */
    public final int variant;
    /**
     * Used only for its layout inflater, and only when invoke() runs, so the host must be able to
     * inflate by then.
     */
    public final PlayerHost host;

    /**
     * Stores both arguments without checking them. A null host is not rejected here; it only fails
     * later, when invoke() calls getLayoutInflater() on it. Every variant value is accepted,
     * because anything other than 0 simply selects the ExoPlayer layout.
     */
    public PlayerBindingFactory(PlayerHost host, int variant) {
        // The 0 passed to the Kotlin Lambda base class is the arity, matching Function0 and the
        // parameterless invoke() below. Turning this into a function with parameters would mean
        // changing both the interface and this number.
        super(0);
        this.variant = variant;
        this.host = host;
    }

    // Variant 0 inflates and binds the IJK player layout, any other value the ExoPlayer layout.
    @Override
    public final Object invoke() {
        // Each call inflates a fresh view tree. Calling invoke() twice yields two unrelated bindings,
        // not a cached one.
        switch (this.variant) {
            // Each required view is fetched and null-checked in turn, and each success opens the
            // next nested block, so the deepest return runs only when every one of them was found.
            // Before each required lookup its id is written to i. When a check fails, control
            // falls out through the closing braces with i still holding that id, and the throw at
            // the end of this case turns it into a resource name.
            case 0: {
                // A null parent with attachToRoot false returns the root of ijk_player detached
                // from any hierarchy. With no parent, LayoutInflater does not build layout params
                // for that root from its layout_ attributes, so whatever code adds the binding's
                // root to a container decides its size.
                View inflate = host.getLayoutInflater().inflate(R.layout.ijk_player, null, false);
                // i starts with the first required id. If appVideoStatus is missing, no later
                // assignment happens, and the throw at the end of this case reports
                // appVideoStatus.
                int i = R.id.appVideoStatus;
                // A null return is the only kind of absence the code tests. A view that exists but
                // has another class is not treated as missing: it fails at this cast with
                // ClassCastException and never reaches the missing-view message.
                LinearLayout appVideoStatus = (LinearLayout) ViewFinder.findChild(inflate, i);
                if (appVideoStatus != null) {
                    i = R.id.appVideoStatusText;
                    TextView appVideoStatusText = (TextView) ViewFinder.findChild(inflate, i);
                    // Each passed check nests one level deeper. None of the views found so far is
                    // used until a binding is constructed, so the order of checks mainly decides
                    // which missing id is reported first when several are absent.
                    if (appVideoStatusText != null) {
                        i = R.id.backdropView;
                        // backdropView must be a RelativeLayout and brightnessProgressbar below
                        // must be a ProgressBar. Casting null succeeds in Java, so absence still
                        // reaches the null check, but a wrong class stops the build at the cast.
                        RelativeLayout backdropLayout = (RelativeLayout) ViewFinder.findChild(inflate, i);
                        if (backdropLayout != null) {
                            i = R.id.brightnessProgressbar;
                            ProgressBar brightnessProgressBar = (ProgressBar) ViewFinder.findChild(inflate, i);
                            if (brightnessProgressBar != null) {
                                i = R.id.fastForwardInfoLayout;
                                // Last player-level view checked before the controller. After it,
                                // the ladder descends into ijkController, and the remaining
                                // player-level views, starting with ijkPlayerLayout, are only
                                // checked once the whole controller has passed.
                                LinearLayout fastForwardInfoLayout = (LinearLayout) ViewFinder.findChild(inflate, i);
                                if (fastForwardInfoLayout != null) {
                                    // Unlike the other required lookups, this one does not first
                                    // store its id in i. If it returns null, i still holds
                                    // fastForwardInfoLayout's id until the assignment just after
                                    // this block replaces it, so the message names ijkController.
                                    View ijkController = ViewFinder.findChild(inflate, R.id.ijkController);
                                    // From here until the controller binding is built, each lookup
                                    // passes ijkController rather than inflate as the root
                                    // argument. A failure among them is resolved to a name through
                                    // ijkController's resources, which is non-null on this path.
                                    if (ijkController != null) {
                                        i = R.id.aspectRatioButton;
                                        // i is reused for the controller's ids. All player-level
                                        // checks above have already passed by now, so their ids
                                        // are no longer needed for reporting.
                                        ImageButton aspectRatioButton = (ImageButton) ViewFinder.findChild(ijkController, i);
                                        if (aspectRatioButton != null) {
                                            i = R.id.bottomController;
                                            // bottomController must be a ConstraintLayout. The
                                            // cast runs before the null check, so a view of the
                                            // wrong class fails here with ClassCastException,
                                            // while an absent one reaches the controller's
                                            // missing-view throw.
                                            ConstraintLayout bottomController = (ConstraintLayout) ViewFinder.findChild(ijkController, i);
                                            if (bottomController != null) {
                                                i = R.id.buttonChannelMenu;
                                                ImageButton buttonChannelMenu = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                if (buttonChannelMenu != null) {
                                                    i = R.id.buttonEpg;
                                                    // The cast to TextView accepts any TextView
                                                    // subclass, Button included, so buttonEpg need not
                                                    // be an ImageButton like the buttons around it.
                                                    TextView buttonEpg = (TextView) ViewFinder.findChild(ijkController, i);
                                                    if (buttonEpg != null) {
                                                        i = R.id.constraintLayoutBottomControl;
                                                        // Kept as a plain View with no cast, so any view
                                                        // class is accepted for
                                                        // constraintLayoutBottomControl; only its presence
                                                        // is checked.
                                                        View constraintLayoutBottomControl = ViewFinder.findChild(ijkController, i);
                                                        if (constraintLayoutBottomControl != null) {
                                                            i = R.id.epgLayout;
                                                            LinearLayout epgLayout = (LinearLayout) ViewFinder.findChild(ijkController, i);
                                                            if (epgLayout != null) {
                                                                // exoChannelLogo and exo_channel_logo are two
                                                                // distinct ids, each looked up with no null check,
                                                                // so either may be null and the build continues. The
                                                                // ids written to i here are overwritten by
                                                                // exo_duration before any check reads i, so neither
                                                                // can appear in an error message.
                                                                i = R.id.exoChannelLogo;
                                                                ImageView exoChannelLogo = (ImageView) ViewFinder.findChild(ijkController, i);
                                                                i = R.id.exo_channel_logo;
                                                                ImageView exoChannelLogo2 = (ImageView) ViewFinder.findChild(ijkController, i);
                                                                i = R.id.exo_duration;
                                                                TextView exoDuration = (TextView) ViewFinder.findChild(ijkController, i);
                                                                // exo_duration is required again. Its id has
                                                                // replaced the optional ones in i, so a missing
                                                                // duration view is what the failure message reports.
                                                                if (exoDuration != null) {
                                                                    i = R.id.exo_ffwd;
                                                                    ImageButton exoFfwd = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                    if (exoFfwd != null) {
                                                                        // Optional like the channel logos. Its id in i is
                                                                        // replaced at once by exo_play_pause, so a missing
                                                                        // next-channel time view never stops the build.
                                                                        i = R.id.exo_next_channel_time;
                                                                        TextView exoNextChannelTime = (TextView) ViewFinder.findChild(ijkController, i);
                                                                        i = R.id.exo_play_pause;
                                                                        ImageButton exoPlayPause = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                        if (exoPlayPause != null) {
                                                                            i = R.id.exo_position;
                                                                            TextView exoPosition = (TextView) ViewFinder.findChild(ijkController, i);
                                                                            if (exoPosition != null) {
                                                                                i = R.id.exo_progress;
                                                                                // The progress view must be a media3 DefaultTimeBar
                                                                                // even inside the ijk controller, and the cast
                                                                                // enforces that class. The AppCompatSeekBar looked
                                                                                // up a few steps later is a separate view that must
                                                                                // also exist.
                                                                                DefaultTimeBar exoProgress = (DefaultTimeBar) ViewFinder.findChild(ijkController, i);
                                                                                if (exoProgress != null) {
                                                                                    i = R.id.exo_rew;
                                                                                    ImageButton exoRew = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                    if (exoRew != null) {
                                                                                        i = R.id.exo_subtitle;
                                                                                        ImageButton exoSubtitle = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                        // exo_rew and exo_subtitle are both required
                                                                                        // ImageButtons. A missing subtitle button ends the
                                                                                        // build even though playback controls before it were
                                                                                        // all found.
                                                                                        if (exoSubtitle != null) {
                                                                                            i = R.id.ijkSeekBarProgress;
                                                                                            AppCompatSeekBar ijkSeekBarProgress = (AppCompatSeekBar) ViewFinder.findChild(ijkController, i);
                                                                                            if (ijkSeekBarProgress != null) {
                                                                                                // infoButton is optional: no id is stored in i and
                                                                                                // no null check follows. Whatever the lookup
                                                                                                // returns, including null, is passed to
                                                                                                // IjkControllerBinding as it is.
                                                                                                ImageButton infoButton = (ImageButton) ViewFinder.findChild(ijkController, R.id.infoButton);
                                                                                                i = R.id.ivBack;
                                                                                                // ivBack and ivMoreFeaturesBtn are cast to
                                                                                                // ImageView. ImageButton extends ImageView, so the
                                                                                                // layout may declare either class for them.
                                                                                                ImageView ivBack = (ImageView) ViewFinder.findChild(ijkController, i);
                                                                                                if (ivBack != null) {
                                                                                                    i = R.id.ivMoreFeaturesBtn;
                                                                                                    ImageView ivMoreFeaturesBtn = (ImageView) ViewFinder.findChild(ijkController, i);
                                                                                                    if (ivMoreFeaturesBtn != null) {
                                                                                                        i = R.id.ivMoveOption;
                                                                                                        ImageButton ivMoveOption = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                        if (ivMoveOption != null) {
                                                                                                            // ivMoveOption is required and checked first. The
                                                                                                            // same id is then looked up a second time into
                                                                                                            // ivMoveOption2 with no check, and ivMoveOptions, a
                                                                                                            // different id, is fetched without a check as well.
                                                                                                            i = R.id.ivMoveOption;
                                                                                                            ImageButton ivMoveOption2 = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                            ImageView ivMoveOptions = (ImageView) ViewFinder.findChild(ijkController, R.id.ivMoveOptions);
                                                                                                            i = R.id.ivSetting;
                                                                                                            ImageButton ivSetting = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                            if (ivSetting != null) {
                                                                                                                i = R.id.liveTvControlLayout;
                                                                                                                // ivSetting, liveTvControlLayout, nextBtn and
                                                                                                                // orientationButton are each required in this order;
                                                                                                                // if several are missing, only the first one in this
                                                                                                                // order is named.
                                                                                                                ConstraintLayout liveTvControlLayout = (ConstraintLayout) ViewFinder.findChild(ijkController, i);
                                                                                                                if (liveTvControlLayout != null) {
                                                                                                                    i = R.id.nextBtn;
                                                                                                                    ImageButton nextBtn = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                                    if (nextBtn != null) {
                                                                                                                        i = R.id.orientationButton;
                                                                                                                        ImageButton orientationButton = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                                        if (orientationButton != null) {
                                                                                                                            // The controller root itself is cast to
                                                                                                                            // ConstraintLayout, so the view behind ijkController
                                                                                                                            // must be one. The same object is later given to
                                                                                                                            // IjkControllerBinding twice: as the first argument
                                                                                                                            // and again right after orientationButton.
                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ijkController;
                                                                                                                            i = R.id.prevBtn;
                                                                                                                            // prevBtn is searched only after the root cast
                                                                                                                            // above, so a controller root of the wrong class
                                                                                                                            // fails before prevBtn is looked for at all.
                                                                                                                            ImageButton prevBtn = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                                            if (prevBtn != null) {
                                                                                                                                // progressBarLine, progress_time_line,
                                                                                                                                // scrollBottomController, tvHwSw and
                                                                                                                                // tvNextChannelTime are all fetched without a null
                                                                                                                                // check, so layouts lacking them still build.
                                                                                                                                // progressBarLine, tvHwSw and tvNextChannelTime are
                                                                                                                                // passed into the controller binding and may arrive
                                                                                                                                // there as null.
                                                                                                                                ProgressBar progressBarLine = (ProgressBar) ViewFinder.findChild(ijkController, R.id.progressBarLine);
                                                                                                                                i = R.id.progress_time_line;
                                                                                                                                ProgressBar progressTimeLine = (ProgressBar) ViewFinder.findChild(ijkController, i);
                                                                                                                                i = R.id.relativeLayoutDuration;
                                                                                                                                // relativeLayoutDuration is required and must be a
                                                                                                                                // ConstraintLayout; its cast, like the others, is
                                                                                                                                // checked before presence.
                                                                                                                                ConstraintLayout relativeLayoutDuration = (ConstraintLayout) ViewFinder.findChild(ijkController, i);
                                                                                                                                if (relativeLayoutDuration != null) {
                                                                                                                                    HorizontalScrollView scrollBottomController = (HorizontalScrollView) ViewFinder.findChild(ijkController, R.id.scrollBottomController);
                                                                                                                                    i = R.id.topController;
                                                                                                                                    LinearLayout topController = (LinearLayout) ViewFinder.findChild(ijkController, i);
                                                                                                                                    if (topController != null) {
                                                                                                                                        i = R.id.tvCurrentProgramName;
                                                                                                                                        TextView tvCurrentProgramName = (TextView) ViewFinder.findChild(ijkController, i);
                                                                                                                                        // The program name, program time, date-time and next
                                                                                                                                        // channel name views are each required TextViews
                                                                                                                                        // under the controller, checked in that order.
                                                                                                                                        if (tvCurrentProgramName != null) {
                                                                                                                                            i = R.id.tvCurrentProgramTime;
                                                                                                                                            TextView tvCurrentProgramTime = (TextView) ViewFinder.findChild(ijkController, i);
                                                                                                                                            if (tvCurrentProgramTime != null) {
                                                                                                                                                i = R.id.tvDateTime;
                                                                                                                                                TextView tvDateTime = (TextView) ViewFinder.findChild(ijkController, i);
                                                                                                                                                if (tvDateTime != null) {
                                                                                                                                                    TextView tvHwSw = (TextView) ViewFinder.findChild(ijkController, R.id.tvHwSw);
                                                                                                                                                    i = R.id.tvNextChannelName;
                                                                                                                                                    TextView tvNextChannelName = (TextView) ViewFinder.findChild(ijkController, i);
                                                                                                                                                    if (tvNextChannelName != null) {
                                                                                                                                                        TextView tvNextChannelTime = (TextView) ViewFinder.findChild(ijkController, R.id.tvNextChannelTime);
                                                                                                                                                        i = R.id.unLockButton;
                                                                                                                                                        ImageButton unLockButton = (ImageButton) ViewFinder.findChild(ijkController, i);
                                                                                                                                                        // unLockButton and videoTitle are the last two
                                                                                                                                                        // controller checks; once videoTitle passes, every
                                                                                                                                                        // required controller view exists.
                                                                                                                                                        if (unLockButton != null) {
                                                                                                                                                            i = R.id.videoTitle;
                                                                                                                                                            TextView videoTitle = (TextView) ViewFinder.findChild(ijkController, i);
                                                                                                                                                            if (videoTitle != null) {
                                                                                                                                                                // Built only after every required controller view
                                                                                                                                                                // passed and before any later player-level view is
                                                                                                                                                                // checked, so a failure below throws this binding
                                                                                                                                                                // away along with the inflated tree. Arguments are
                                                                                                                                                                // positional: adding or reordering a controller view
                                                                                                                                                                // means following IjkControllerBinding's constructor
                                                                                                                                                                // order exactly. For example, exoChannelLogo, not
                                                                                                                                                                // exo_channel_logo, goes in the fifth position.
                                                                                                                                                                IjkControllerBinding ijkControllerBinding = new IjkControllerBinding(constraintLayout, aspectRatioButton, buttonChannelMenu, buttonEpg, exoChannelLogo, exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress, exoRew, exoSubtitle, ijkSeekBarProgress, infoButton, ivBack, ivMoreFeaturesBtn, ivMoveOption, ivSetting, liveTvControlLayout, nextBtn, orientationButton, constraintLayout, prevBtn, progressBarLine, relativeLayoutDuration, tvCurrentProgramName, tvCurrentProgramTime, tvDateTime, tvHwSw, tvNextChannelName, tvNextChannelTime, unLockButton, videoTitle);
                                                                                                                                                                // A separate variable collects the ids of the
                                                                                                                                                                // remaining player-level lookups. Any failure from
                                                                                                                                                                // here on throws at the player-layout throw below,
                                                                                                                                                                // which reads i2, so the controller's throw that
                                                                                                                                                                // reads i is never reached.
                                                                                                                                                                int i2 = R.id.ijkPlayerLayout;
                                                                                                                                                                // Lookups switch back to inflate as the root
                                                                                                                                                                // argument, because ijkPlayerLayout and the views
                                                                                                                                                                // after it belong to the outer player layout, not to
                                                                                                                                                                // the controller.
                                                                                                                                                                ConstraintLayout ijkPlayerLayout = (ConstraintLayout) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                if (ijkPlayerLayout != null) {
                                                                                                                                                                    i2 = R.id.iv_backdrop;
                                                                                                                                                                    // iv_backdrop, the brightness and volume icons and
                                                                                                                                                                    // both boxes are required; each else branch further
                                                                                                                                                                    // down matches one of these checks.
                                                                                                                                                                    ImageView ivBackdrop = (ImageView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                    if (ivBackdrop != null) {
                                                                                                                                                                        i2 = R.id.ivBrightnessIcon;
                                                                                                                                                                        ImageView ivBrightnessIcon = (ImageView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                        if (ivBrightnessIcon != null) {
                                                                                                                                                                            i2 = R.id.ivVolumeIcon;
                                                                                                                                                                            ImageView ivVolumeIcon = (ImageView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                            if (ivVolumeIcon != null) {
                                                                                                                                                                                i2 = R.id.layoutBrightnessBox;
                                                                                                                                                                                ConstraintLayout layoutBrightnessBox = (ConstraintLayout) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                if (layoutBrightnessBox != null) {
                                                                                                                                                                                    i2 = R.id.layoutVolumeBox;
                                                                                                                                                                                    ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                    if (layoutVolumeBox != null) {
                                                                                                                                                                                        i2 = R.id.lockButton;
                                                                                                                                                                                        ImageButton lockButton = (ImageButton) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                        if (lockButton != null) {
                                                                                                                                                                                            i2 = R.id.mVideoView;
                                                                                                                                                                                            // The video view must be an IJKPlayerHelper, and it
                                                                                                                                                                                            // is handed straight to IjkPlayerBinding. A view of
                                                                                                                                                                                            // any other class fails at this cast instead of at
                                                                                                                                                                                            // the null check.
                                                                                                                                                                                            IJKPlayerHelper ijkPlayerView = (IJKPlayerHelper) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                            if (ijkPlayerView != null) {
                                                                                                                                                                                                i2 = R.id.p2pLayout;
                                                                                                                                                                                                View p2pLayout = ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                if (p2pLayout != null) {
                                                                                                                                                                                                    // P2pLayoutHelper.attach runs as soon as p2pLayout
                                                                                                                                                                                                    // is found, before the remaining checks, and its
                                                                                                                                                                                                    // return value is not kept. If a later required view
                                                                                                                                                                                                    // is missing, the attach has already run on a tree
                                                                                                                                                                                                    // that invoke() then abandons by throwing.
                                                                                                                                                                                                    P2pLayoutHelper.attach(p2pLayout);
                                                                                                                                                                                                    i2 = R.id.progressBar;
                                                                                                                                                                                                    // progressBar through volumeProgressbar are all
                                                                                                                                                                                                    // required. None of them has an else branch: each
                                                                                                                                                                                                    // relies on the i2 assignment just before its lookup
                                                                                                                                                                                                    // to name it on failure.
                                                                                                                                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                    if (progressBar != null) {
                                                                                                                                                                                                        i2 = R.id.tvAspectRatioText;
                                                                                                                                                                                                        TextView tvAspectRatioText = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                        if (tvAspectRatioText != null) {
                                                                                                                                                                                                            i2 = R.id.tvBrightnessPercentage;
                                                                                                                                                                                                            TextView tvBrightnessPercentage = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                            if (tvBrightnessPercentage != null) {
                                                                                                                                                                                                                i2 = R.id.tvBrightnessText;
                                                                                                                                                                                                                TextView tvBrightnessText = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                if (tvBrightnessText != null) {
                                                                                                                                                                                                                    i2 = R.id.tvCenterText;
                                                                                                                                                                                                                    TextView tvCenterText = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                    if (tvCenterText != null) {
                                                                                                                                                                                                                        i2 = R.id.tvChannelZapping;
                                                                                                                                                                                                                        TextView tvChannelZapping = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                        if (tvChannelZapping != null) {
                                                                                                                                                                                                                            i2 = R.id.tvForwardDuration;
                                                                                                                                                                                                                            TextView tvForwardDuration = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                            if (tvForwardDuration != null) {
                                                                                                                                                                                                                                i2 = R.id.tvForwardSeconds;
                                                                                                                                                                                                                                TextView tvForwardSeconds = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                                // The three fast-forward text views are required in
                                                                                                                                                                                                                                // order: duration, seconds, total. If
                                                                                                                                                                                                                                // tvForwardSeconds is missing, i2 holds its id and
                                                                                                                                                                                                                                // control falls straight through to the
                                                                                                                                                                                                                                // player-layout throw.
                                                                                                                                                                                                                                if (tvForwardSeconds != null) {
                                                                                                                                                                                                                                    i2 = R.id.tvForwardTotal;
                                                                                                                                                                                                                                    TextView tvForwardTotal = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                                    if (tvForwardTotal != null) {
                                                                                                                                                                                                                                        i2 = R.id.tvVolumePercentage;
                                                                                                                                                                                                                                        TextView tvVolumePercentage = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                                        if (tvVolumePercentage != null) {
                                                                                                                                                                                                                                            i2 = R.id.tvVolumeText;
                                                                                                                                                                                                                                            TextView tvVolumeText = (TextView) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                                            if (tvVolumeText != null) {
                                                                                                                                                                                                                                                i2 = R.id.volumeProgressbar;
                                                                                                                                                                                                                                                ProgressBar volumeProgressbar = (ProgressBar) ViewFinder.findChild(inflate, i2);
                                                                                                                                                                                                                                                if (volumeProgressbar != null) {
                                                                                                                                                                                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                                                                                                                                                                                    // ijk_player's root must be one. The constructor is
                                                                                                                                                                                                                                                    // positional: the controller binding goes fifth and
                                                                                                                                                                                                                                                    // the IJKPlayerHelper eleventh, and any change to
                                                                                                                                                                                                                                                    // the list must follow IjkPlayerBinding's parameter
                                                                                                                                                                                                                                                    // order.
                                                                                                                                                                                                                                                    return new IjkPlayerBinding((ConstraintLayout) inflate, appVideoStatus, appVideoStatusText, fastForwardInfoLayout, ijkControllerBinding, ijkPlayerLayout, ivVolumeIcon, layoutBrightnessBox, layoutVolumeBox, lockButton, ijkPlayerView, tvAspectRatioText, tvCenterText, tvChannelZapping, tvVolumePercentage, volumeProgressbar);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Reached only when mVideoView came back null. i2
                                                                                                                                                                                                // already holds this id, so the assignment restates
                                                                                                                                                                                                // it, and control then leaves through the enclosing
                                                                                                                                                                                                // blocks, skipping their else branches, to the
                                                                                                                                                                                                // player-layout throw.
                                                                                                                                                                                                i2 = R.id.mVideoView;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            i2 = R.id.lockButton;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        i2 = R.id.layoutVolumeBox;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    i2 = R.id.layoutBrightnessBox;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                i2 = R.id.ivVolumeIcon;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            i2 = R.id.ivBrightnessIcon;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        i2 = R.id.iv_backdrop;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Each else branch here pairs with one check from
                                                                                                                                                                    // ijkPlayerLayout to mVideoView and sets i2 to that
                                                                                                                                                                    // check's id. They appear in reverse order because
                                                                                                                                                                    // the innermost check closes first.
                                                                                                                                                                    i2 = R.id.ijkPlayerLayout;
                                                                                                                                                                }
                                                                                                                                                                // A view of the player layout itself is missing.
                                                                                                                                                                String resourceName = inflate.getResources().getResourceName(i2);
                                                                                                                                                                // invoke() never hands back a partial binding. On
                                                                                                                                                                // this path a missing required view always ends in
                                                                                                                                                                // this exception or in one of the two like it later
                                                                                                                                                                // in this case.
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A view of the included controller layout is missing.
                                        String resourceName = ijkController.getResources().getResourceName(i);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    // Reached only when the ijkController lookup returned null,
                                    // since the block above always returns or throws once
                                    // ijkController exists. This replaces fastForwardInfoLayout's
                                    // id so the message names the controller.
                                    i = R.id.ijkController;
                                }
                            }
                        }
                    }
                }
                // Shared failure point for appVideoStatus through fastForwardInfoLayout and for a
                // missing ijkController. For example, a missing brightnessProgressbar leaves i
                // equal to R.id.brightnessProgressbar, and the message ends in
                // :id/brightnessProgressbar.
                String resourceName = inflate.getResources().getResourceName(i);
                // The exception type is NullPointerException even though nothing was dereferenced,
                // so a caller that wants to catch a layout mismatch must catch this type.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any variant other than 0, including negative values, lands here and builds the
            // ExoPlayer binding. There is no nested controller: every required view is looked up
            // with inflate as the root, and the single variable i tracks the current id.
            default: {
                // Inflated the same detached way as the ijk layout, so the root again has no
                // parent and no layout params until a caller attaches it.
                View inflate = host.getLayoutInflater().inflate(R.layout.exo_player, null, false);
                int i = R.id.appVideoStatus;
                LinearLayout appVideoStatus = (LinearLayout) ViewFinder.findChild(inflate, i);
                // The same four checks that open the ijk path come first here as well, with the
                // same classes: LinearLayout, TextView, RelativeLayout and ProgressBar.
                if (appVideoStatus != null) {
                    i = R.id.appVideoStatusText;
                    TextView appVideoStatusText = (TextView) ViewFinder.findChild(inflate, i);
                    if (appVideoStatusText != null) {
                        i = R.id.backdropView;
                        RelativeLayout backdropLayout = (RelativeLayout) ViewFinder.findChild(inflate, i);
                        if (backdropLayout != null) {
                            i = R.id.brightnessProgressbar;
                            ProgressBar brightnessProgressBar = (ProgressBar) ViewFinder.findChild(inflate, i);
                            if (brightnessProgressBar != null) {
                                // exoPlayerLayout is checked here, before fastForwardInfoLayout,
                                // whereas the ijk path checks ijkPlayerLayout much later. Order
                                // decides which id is reported: if both exoPlayerLayout and
                                // fastForwardInfoLayout are absent, the message names
                                // exoPlayerLayout.
                                i = R.id.exoPlayerLayout;
                                ConstraintLayout exoPlayerLayout = (ConstraintLayout) ViewFinder.findChild(inflate, i);
                                if (exoPlayerLayout != null) {
                                    i = R.id.fastForwardInfoLayout;
                                    LinearLayout fastForwardInfoLayout = (LinearLayout) ViewFinder.findChild(inflate, i);
                                    if (fastForwardInfoLayout != null) {
                                        i = R.id.iv_backdrop;
                                        // iv_backdrop, both icons, both boxes and lockButton must
                                        // each exist with the class their casts name; a missing
                                        // one stops the chain at that point.
                                        ImageView ivBackdrop = (ImageView) ViewFinder.findChild(inflate, i);
                                        if (ivBackdrop != null) {
                                            i = R.id.ivBrightnessIcon;
                                            ImageView ivBrightnessIcon = (ImageView) ViewFinder.findChild(inflate, i);
                                            if (ivBrightnessIcon != null) {
                                                i = R.id.ivVolumeIcon;
                                                ImageView ivVolumeIcon = (ImageView) ViewFinder.findChild(inflate, i);
                                                if (ivVolumeIcon != null) {
                                                    i = R.id.layoutBrightnessBox;
                                                    ConstraintLayout layoutBrightnessBox =
                                                            (ConstraintLayout) ViewFinder.findChild(inflate, i);
                                                    if (layoutBrightnessBox != null) {
                                                        i = R.id.layoutVolumeBox;
                                                        ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewFinder.findChild(inflate, i);
                                                        if (layoutVolumeBox != null) {
                                                            i = R.id.lockButton;
                                                            ImageButton lockButton = (ImageButton) ViewFinder.findChild(inflate, i);
                                                            if (lockButton != null) {
                                                                i = R.id.p2pLayout;

                                                                View p2pLayout = ViewFinder.findChild(inflate, i);
                                                                if (p2pLayout != null) {
                                                                    // As in the ijk path, p2pLayout must exist and is
                                                                    // passed to P2pLayoutHelper.attach before the checks
                                                                    // that follow. If playerView or any later view is
                                                                    // missing, the attach has already run by the time
                                                                    // the exception is thrown.
                                                                    P2pLayoutHelper.attach(p2pLayout);
                                                                    i = R.id.playerView;

                                                                    // playerView must be a media3 PlayerView and goes
                                                                    // straight into the binding. A view of another class
                                                                    // fails at this cast rather than at the null check.
                                                                    PlayerView playerView = (PlayerView) ViewFinder.findChild(inflate, i);
                                                                    if (playerView != null) {
                                                                        i = R.id.progressBar;

                                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(inflate, i);
                                                                        if (progressBar != null) {
                                                                            i = R.id.tvAspectRatioText;
                                                                            // The text views from tvAspectRatioText to
                                                                            // tvVolumeText are each required and checked in the
                                                                            // order written. The first missing one is the one
                                                                            // reported.
                                                                            TextView tvAspectRatioText =
                                                                                    (TextView) ViewFinder.findChild(inflate, i);
                                                                            if (tvAspectRatioText != null) {
                                                                                i = R.id.tvBrightnessPercentage;
                                                                                TextView tvBrightnessPercentage =
                                                                                        (TextView) ViewFinder.findChild(inflate, i);
                                                                                if (tvBrightnessPercentage != null) {
                                                                                    i = R.id.tvBrightnessText;
                                                                                    TextView tvBrightnessText =
                                                                                            (TextView) ViewFinder.findChild(inflate, i);
                                                                                    if (tvBrightnessText != null) {
                                                                                        i = R.id.tvCenterText;
                                                                                        TextView tvCenterText =
                                                                                                (TextView) ViewFinder.findChild(inflate, i);
                                                                                        if (tvCenterText != null) {
                                                                                            i = R.id.tvChannelZapping;
                                                                                            TextView tvChannelZapping =
                                                                                                    (TextView) ViewFinder.findChild(inflate, i);
                                                                                            if (tvChannelZapping != null) {
                                                                                                i = R.id.tvForwardDuration;
                                                                                                TextView tvForwardDuration =
                                                                                                        (TextView) ViewFinder.findChild(inflate, i);
                                                                                                if (tvForwardDuration != null) {
                                                                                                    i = R.id.tvForwardSeconds;
                                                                                                    TextView tvForwardSeconds =
                                                                                                            (TextView) ViewFinder.findChild(inflate, i);
                                                                                                    if (tvForwardSeconds != null) {
                                                                                                        i = R.id.tvForwardTotal;
                                                                                                        TextView tvForwardTotal =
                                                                                                                (TextView) ViewFinder.findChild(inflate, i);
                                                                                                        if (tvForwardTotal != null) {
                                                                                                            i = R.id.tvVolumePercentage;
                                                                                                            TextView tvVolumePercentage =
                                                                                                                    (TextView) ViewFinder.findChild(inflate, i);
                                                                                                            if (tvVolumePercentage != null) {
                                                                                                                i = R.id.tvVolumeText;
                                                                                                                TextView tvVolumeText =
                                                                                                                        (TextView) ViewFinder.findChild(inflate, i);
                                                                                                                if (tvVolumeText != null) {
                                                                                                                    i = R.id.volumeProgressbar;
                                                                                                                    ProgressBar volumeProgressbar =
                                                                                                                            (ProgressBar) ViewFinder.findChild(inflate, i);
                                                                                                                    if (volumeProgressbar != null) {
                                                                                                                        // The root cast requires exo_player's root to be a
                                                                                                                        // ConstraintLayout. Compared with IjkPlayerBinding,
                                                                                                                        // this seventeen-argument list also carries
                                                                                                                        // brightnessProgressBar and tvBrightnessPercentage,
                                                                                                                        // and it uses exoPlayerLayout and playerView where
                                                                                                                        // the ijk list has the controller binding,
                                                                                                                        // ijkPlayerLayout and the IJKPlayerHelper, so the
                                                                                                                        // two lists must be edited separately.
                                                                                                                        return new ExoPlayerBinding((ConstraintLayout) inflate, appVideoStatus, appVideoStatusText, brightnessProgressBar, exoPlayerLayout, fastForwardInfoLayout, ivVolumeIcon, layoutBrightnessBox, layoutVolumeBox, lockButton, playerView, tvAspectRatioText, tvBrightnessPercentage, tvCenterText, tvChannelZapping, tvVolumePercentage, volumeProgressbar);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Single failure point for the ExoPlayer path. Trace: if playerView is absent, i
                // was set to R.id.playerView before its lookup, the null check skips the rest of
                // the chain, every enclosing block closes without running anything else, and
                // getResourceName(i) yields a name ending in :id/playerView.
                String resourceName = inflate.getResources().getResourceName(i);
                // As in the ijk case, invoke() ends either with a fully built ExoPlayerBinding or
                // with this exception; nothing partial and no null is ever returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
