/*
 * Static helper whose baseBuilder returns a new Uri.Builder on each call, preset with the scheme
 * and authority taken from ServerAddress.
 */
package trident.com.dialoga.apps.trident.comms;

import android.net.Uri;

public final class Urls {

    /**
     * The private constructor keeps the class static-only.
     */
    private Urls() {
    }

    public static Uri.Builder baseBuilder() {
        final Uri.Builder builder = new Uri.Builder();

        builder.scheme(ServerAddress.scheme("https"))
                .encodedAuthority(ServerAddress.authority("api.example"));

        return builder;
    }
}
