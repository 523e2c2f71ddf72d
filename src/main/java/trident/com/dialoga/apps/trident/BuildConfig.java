package trident.com.dialoga.apps.trident;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
