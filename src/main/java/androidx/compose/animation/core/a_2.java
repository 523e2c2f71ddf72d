/*
 * Maps an input fraction to an output through one of three curves picked by the mode given at
 * construction. Mode 0 is a piecewise curve built from four parabola pieces, mode 1 returns the
 * input unchanged, and any other mode cubes it.
 */
package androidx.compose.animation.core;

public final class a_2 implements Easing {
    public final int a;

    public a_2(int mode) {
        this.a = mode;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        float offset;
        float t;
        switch (this.a) {
            case 0:
                // Traced: f = 0.2 gives 7.5625 * 0.04 = 0.3025. f = 1 falls in the last branch
                // with t ≈ 0.0455, giving about 0.0156 + 0.984375 = 1.0.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                offset = 0.75f;
                if (f < 0.72727275f) {
                    t = f - 0.54545456f;
                } else if (f < 0.90909094f) {
                    t = f - 0.8181818f;
                    offset = 0.9375f;
                } else {
                    t = f - 0.95454544f;
                    offset = 0.984375f;
                }
                return 7.5625f * t * t + offset;
            case 1:
                return f;
            case 2:
                return f * f * f;
            default:
                return f * f * f;
        }
    }
}
