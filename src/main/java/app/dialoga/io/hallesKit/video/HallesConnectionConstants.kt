/*
 * Supplies the signaling host. ServerAddress.url builds it from a production or a test base
 * address, chosen by the constructor flag, and it is rebuilt on each read.
 */
package app.dialoga.io.hallesKit.video
import trident.com.dialoga.apps.trident.comms.ServerAddress

public class HallesConnectionConstants(private val useProductionEnvironment: Boolean) {
    val host: String
        get() = ServerAddress.url(if (useProductionEnvironment) "https://signal.example/" else "https://signal-test.example/")

    val path: String = ""
}
