package trident.com.dialoga.apps.trident;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** The servers' address (scheme://host:port) that the build sets from the Maven property server.address; empty keeps the app's own hosts. */
    public static final String SERVER_ADDRESS = "";
}
