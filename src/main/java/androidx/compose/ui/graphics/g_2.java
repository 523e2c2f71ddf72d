package androidx.compose.ui.graphics;

public final class g_2 {

    public static final int a;

    static {
        // a is always 0.
        a = 0;
    }
}
