package androidx.navigation.common;

/**
 * Holder of nested resource classes; each private constructor keeps these from being instantiated.
 */
public final class R_2 {

    public static final class attr {
        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16842960, 2130969002, 2130969074, 2130969087, 2130969305, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969703};
        public static final int[] b = {16842755, 16843245, 2130968646, 2130969593};
        public static final int[] c = {16844014, 2130968578, 2130969509, 2130970087};
        public static final int[] d = {2130969822};
        public static final int[] e = {16842753, 16842960, 2130969713};

        private styleable() {
        }
    }

    private R_2() {
    }
}
