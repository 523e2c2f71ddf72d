package trident.com.dialoga.apps.trident;

public final class BuildConfig {
}
