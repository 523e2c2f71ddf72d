package androidx.core;

public final class R_2 {
    private R_2() {
    }

    /**
     * Each array is passed to obtainStyledAttributes. A value's position is its index in the
     * returned TypedArray, so order must not change.
     */
    public static final class styleable {
        public static final int[] a = {16843173, 16843551, 16844359, 2130968632, 2130969294};
        public static final int[] b = {2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
        public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * a and e share a leading ID but are separate arrays, each indexed on its own.
         */
        public static final int[] e = {16843173, 16844052};
        public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969159, 2130969169, 2130969170, 2130969171, 2130970060};

        private styleable() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }
}
