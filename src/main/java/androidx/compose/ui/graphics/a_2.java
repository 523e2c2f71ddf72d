/*
 * Static accessors that each return the ordinal of one android.graphics.BlendMode constant, so
 * callers get an int position in that platform enum rather than the enum itself.
 */
package androidx.compose.ui.graphics;

public final class a_2 {

    /**
     * Ordinals follow the platform enum's declaration order, so these ints mean something only
     * when mapped back through BlendMode.values().
     */
    public static int e() {
        return android.graphics.BlendMode.CLEAR.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.MODULATE.ordinal();
    }

    public static int q() {
        return android.graphics.BlendMode.SCREEN.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.OVERLAY.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.DARKEN.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.LIGHTEN.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.COLOR_DODGE.ordinal();
    }

    public static int A() {
        return android.graphics.BlendMode.COLOR_BURN.ordinal();
    }
}
