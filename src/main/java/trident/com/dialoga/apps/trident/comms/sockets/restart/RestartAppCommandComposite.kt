/*
 * Runs several restart commands as one, calling each delegate in list order; an exception stops
 * the rest.
 */
package trident.com.dialoga.apps.trident.comms.sockets.restart

class RestartAppCommandComposite(private val delegates: ArrayList<RestartAppCommand>) :
    RestartAppCommand {
    override fun restart() {
        delegates.forEach { it.restart() }
    }
}
