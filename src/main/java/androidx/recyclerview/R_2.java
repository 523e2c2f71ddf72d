package androidx.recyclerview;

/**
 * Holder of nested resource classes; every private constructor blocks instantiation.
 */
public final class R_2 {

    public static final class attr {
        private attr() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969309, 2130969704, 2130969805, 2130969820};

        private styleable() {
        }
    }

    private R_2() {
    }
}
