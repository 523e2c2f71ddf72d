package androidx.compose.ui.graphics;

public final class g_2 {

    public static final int a;

    static {
        // a is always 0, and reading it also triggers Path's initializer.
        a = 0;
        // Reading Path.a forces Path's class initialization.
        int ignored = Path.a;
    }
}
