/*
 * Turns an XYZ colour into opaque sRGB ARGB. Each channel takes a matrix row, then the sRGB
 * transfer curve, then clamping to 0..255.
 */
package color;

/** Colour space conversions (sRGB with the D65 white point, XYZ scaled to 0..100). */
public final class ColorMath {
    // inverse of AppUtils.srgbToXyzMatrix
    private static final double[][] XYZ_TO_SRGB = {
        {3.2413775, -1.5376652, -0.4988537},
        {-0.9691453, 1.8758853, 0.0415659},
        {0.0556209, -0.2039552, 1.0571799},
    };

    /** An opaque ARGB colour from XYZ; channels outside the sRGB gamut are clamped. */
    public static int argbFromXyz(float x, float y, float z) {
        int argb = 0xff000000;
        for (int i = 0; i < 3; i++) {
            // The division rescales XYZ from 0..100 to 0..1; the D65 white (95.047, 100, 108.883)
            // gives linear values near 1.0, so about 0xFFFFFFFF.
            double linear = (XYZ_TO_SRGB[i][0] * x + XYZ_TO_SRGB[i][1] * y + XYZ_TO_SRGB[i][2] * z) / 100.0;
            // Below 0.0031308 the curve is linear; above it, the power curve applies, so 0.5
            // encodes to about 0.735.
            double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
            int channel = (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
            // Shifts 16, 8, 0 place red, green and blue under the fixed alpha byte.
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
