/*
 * Suspends for 250 ms and then reconnects the controller; cancelling the coroutine during the
 * delay skips the reconnect.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import kotlinx.coroutines.delay

suspend fun delayedReconnection(controller: SocketIOController) {
    delay(250)
    controller.reconnect()
}
