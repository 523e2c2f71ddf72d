package trident.com.dialoga.apps.trident.comms

import java.net.URI
import trident.com.dialoga.apps.trident.BuildConfig

/**
 * Points every server address of the app at BuildConfig.SERVER_ADDRESS (scheme, host and port) when the
 * build sets it; with none set, each address keeps the scheme, host and port that its caller gives.
 */
object ServerAddress {
    private val address: URI? = BuildConfig.SERVER_ADDRESS.takeIf { it.isNotEmpty() }?.let { URI(it) }

    /** "https://host.example/path" becomes the set address followed by "/path". */
    @JvmStatic
    fun url(url: String): String =
        address?.let { url.replaceFirst(Regex("^[a-zA-Z]+://[^/]+"), "${it.scheme}://${it.authority}") } ?: url

    @JvmStatic
    fun scheme(scheme: String): String = address?.scheme ?: scheme

    @JvmStatic
    fun host(host: String): String = address?.host ?: host

    @JvmStatic
    fun authority(authority: String): String = address?.authority ?: authority

    /** The set address's port, or the given one (0 or -1: the scheme's default) when it names none. */
    @JvmStatic
    fun port(port: Int): Int = address?.port?.takeIf { it > 0 } ?: port
}
