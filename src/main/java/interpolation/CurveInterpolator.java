/*
 * Maps progress 0..1 through half a cosine wave, slow at both ends; 0, 0.5 and 1 map to
 * themselves.
 */
package interpolation;

import android.view.animation.Interpolator;

/** Eases in and out along a cosine curve. */
public final class CurveInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1.0 - Math.cos(input * Math.PI)) / 2.0f;
    }
}
