/*
 * Holds one CurveInterpolator, built once when the class is initialized and shared through a
 * static field.
 */
package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.CurveInterpolator;

public abstract class SharedInterpolators {

    public static final CurveInterpolator interpolator;


    static {
        new LinearInterpolator();
        interpolator = new CurveInterpolator();
        new DecelerateInterpolator();
    }
}
