/*
 * Exposes the transfer functions of a platform RGB color space through Compose's DoubleFunction,
 * with the case number choosing which function each call applies.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class f implements DoubleFunction {

    public final int a;

    public final ColorSpace b;

    /**
     * Takes the color space first and then the case number, the reverse of the field order.
     */
    public f(ColorSpace colorSpace, int i) {
        this.a = i;
        this.b = colorSpace;
    }

    // Case 0 applies the platform color space's OETF, otherwise its EOTF.
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.a) {
            case 0: {
                ColorSpace colorSpace = this.b;
                // The cast throws ClassCastException unless b is a ColorSpace.Rgb, because only
                // RGB spaces carry transfer functions.
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
            }
            default: {
                ColorSpace colorSpace = this.b;
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
            }
        }
    }
}
