package androidx.viewpager2;

/**
 * Holder only; the private constructors block instantiation.
 */
public final class R_2 {

    public static final class styleable {
        private styleable() {
        }
    }

    private R_2() {
    }
}
