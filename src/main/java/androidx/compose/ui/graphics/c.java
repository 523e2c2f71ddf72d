/*
 * Static wrappers over android.graphics.ColorSpace that read the value range of the first color
 * component and return the ordinals of five ColorSpace.Named constants.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class c {

    /**
     * Reads only component 0; other components of the same space can have different ranges.
     */
    public static float m(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static float b(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static int n() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int w() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int z() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int s() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int c() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }
}
