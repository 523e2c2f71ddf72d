package androidx.cardview;

public final class R_2 {
    private R_2() {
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

    public static final class style {
        private style() {
        }
    }

    /**
     * Attribute values are read back by their position in this array, so inserting or moving an
     * entry shifts every later index.
     */
    public static final class styleable {
        // Attribute ids of the card view styleable.
        public static final int[] a = {16843071, 16843072, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968939, 2130968940, 2130968942, 2130968943, 2130968945};

        private styleable() {
        }
    }
}
