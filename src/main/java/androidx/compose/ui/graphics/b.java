/*
 * Static platform helpers for drawing code: a RenderNode vertical-scale setter, a factory for
 * BlendModeColorFilter, and many accessors that each return the ordinal of one
 * android.graphics.BlendMode constant.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class b {

    /**
     * A factor of 1 keeps the node's height, 0.5 halves it, and 0 collapses it.
     */
    public static void i(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    /**
     * The body is empty, so a call does no work.
     */
    public static void f() {
    }

    /**
     * Builds a filter that combines color i, a packed ARGB int, with drawn pixels using the given
     * blend mode.
     */
    public static android.graphics.BlendModeColorFilter e(int i, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }

    /**
     * From here on each method returns one BlendMode ordinal. Method letters do not follow the
     * enum's order, so read each body to find its mode.
     */
    public static int z() {
        return android.graphics.BlendMode.SRC.ordinal();
    }

    public static int m() {
        return android.graphics.BlendMode.DST.ordinal();
    }

    public static int n() {
        return android.graphics.BlendMode.SRC_OVER.ordinal();
    }

    public static int v() {
        return android.graphics.BlendMode.DST_OVER.ordinal();
    }

    public static int o() {
        return android.graphics.BlendMode.SRC_IN.ordinal();
    }

    public static int p() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }

    /**
     * Names repeat across these helper classes with different meanings: q here gives SRC_OUT,
     * while q in the sibling a_2 class gives SCREEN.
     */
    public static int q() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }

    public static int r() {
        return android.graphics.BlendMode.DST_OUT.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static int t() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.XOR.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.HARD_LIGHT.ordinal();
    }

    public static int j() {
        return android.graphics.BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int x() {
        return android.graphics.BlendMode.DIFFERENCE.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.EXCLUSION.ordinal();
    }

    public static int A() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }

    public static int B() {
        return android.graphics.BlendMode.HUE.ordinal();
    }

    public static int C() {
        return android.graphics.BlendMode.SATURATION.ordinal();
    }

    public static int D() {
        return android.graphics.BlendMode.COLOR.ordinal();
    }

    /**
     * Like every accessor here, this returns a position in the platform enum, not a Compose
     * BlendMode value.
     */
    public static int l() {
        return android.graphics.BlendMode.LUMINOSITY.ordinal();
    }
}
