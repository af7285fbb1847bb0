/*
 * A custom view that draws one white, anti-aliased, 8-pixel stroked arc inside its bounds. Callers
 * set the angle fields directly or through updateRing, and onDraw turns them into the arc. A
 * positive sweep is drawn as given; otherwise the arc length comes from progress over maxProgress.
 * updateRing only stores the values, so the ring changes on screen only when the view is next
 * drawn.
 */
package com.player.devplayer.utils.fabbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ui.animation.RingTarget;

/** Draws a progress ring: a determinate arc of progress, or an indeterminate sweep. */
public final class ProgressRingView extends View implements RingTarget {
    /**
     * -90 degrees puts the start at the top, because canvas angles begin at three o'clock and
     * increase clockwise.
     */
    public float startAngle = -90.0f;
    public float rotation;
    public float sweep;
    public float progress;
    public float maxProgress = 100.0f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f);
        paint.setColor(Color.WHITE);
    }

    /** Sets the start angle, rotation, sweep and progress; -1 leaves a value as it is. */
    public final void updateRing(float startAngle, float rotation, float sweep, float progress) {
        // -1 is the marker for "unchanged", so the value -1 itself can never be set through this
        // method.
        if (startAngle != -1.0f) {
            this.startAngle = startAngle;
        }
        if (rotation != -1.0f) {
            this.rotation = rotation;
        }
        if (sweep != -1.0f) {
            this.sweep = sweep;
        }
        if (progress != -1.0f) {
            this.progress = progress;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view: with width 8, the
        // oval sits 4 pixels in from each edge.
        float inset = paint.getStrokeWidth() / 2.0f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // For example, sweep 0, progress 25 and maxProgress 100 give 90 degrees. Any positive
        // sweep overrides progress.
        float arc = sweep > 0.0f ? sweep : 360.0f * progress / maxProgress;
        // rotation is added to startAngle, so spinning the ring only needs rotation to change.
        // useCenter is false, so an open arc is drawn, not a wedge.
        canvas.drawArc(bounds, startAngle + rotation, arc, false, paint);
    }
}
