/*
 * Drives a ring's sweep from a float animation. Each update turns the sweep and offset into an
 * angle, passes both to updateRing, and then redraws the view.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.player.devplayer.utils.fabbutton.ProgressRingView;

public final class RingSweepListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final RingTarget ring;
    public final View view;

    public RingSweepListener(float offset, RingTarget ring, View view) {
        this.offset = offset;
        this.ring = ring;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float sweep = (float) animation.getAnimatedValue();
        // The ring must be a ProgressRingView, or this cast throws ClassCastException.
        ProgressRingView ringView = (ProgressRingView) ring;
        // For sweep 30 and offset 10, the angle is 285 - 30 + 10 = 265, so the angle drops as the
        // sweep grows.
        float angle = (285.0f - sweep) + offset;
        ringView.updateRing(angle, -1.0f, sweep, -1.0f);
        view.invalidate();
    }}
