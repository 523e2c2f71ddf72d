/*
 * Single restart() action, implemented by each restart step and by the composite.
 */
package trident.com.dialoga.apps.trident.comms.sockets.restart

interface RestartAppCommand {
    fun restart()
}
