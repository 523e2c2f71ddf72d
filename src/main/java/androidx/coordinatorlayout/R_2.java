package androidx.coordinatorlayout;

public final class R_2 {
    /**
     * The private constructors block instantiation, because these classes only hold constants.
     */
    private R_2() {
    }

    public static final class styleable {
        /**
         * Each array lists attribute resource IDs. An entry's position is its index in the styled
         * attributes, so reordering shifts every lookup.
         */
        public static final int[] a = {2130969293, 2130969840};
        public static final int[] b = {16842931, 2130969310, 2130969311, 2130969312, 2130969364, 2130969375, 2130969376};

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
