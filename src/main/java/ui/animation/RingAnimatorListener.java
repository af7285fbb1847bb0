package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.player.devplayer.utils.fabbutton.ProgressRingView;

/**
 * {@link ValueAnimator.AnimatorUpdateListener} that passes the animated value to the ring:
 * mode 0 sets the last ring value, any other mode sets the first one.
 */
public final class RingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {


    public final int mode;
    public final RingTarget ring;
    public final View view;

    public RingAnimatorListener(RingTarget ring, View view, int mode) {
        this.mode = mode;
        this.ring = ring;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ProgressRingView ringView = (ProgressRingView) this.ring;
        View view = this.view;
        float progress = (float) animation.getAnimatedValue();
        switch (this.mode) {
            case 0:
                ringView.updateRing(-1.0f, -1.0f, -1.0f, progress);
                break;
            default:
                ringView.updateRing(progress, -1.0f, -1.0f, -1.0f);
                break;
        }
        view.invalidate();
    }
}
