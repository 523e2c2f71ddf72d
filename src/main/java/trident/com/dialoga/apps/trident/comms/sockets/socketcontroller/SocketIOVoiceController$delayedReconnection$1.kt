/*
 * Suspends for one second and then reconnects the voice controller; cancelling the coroutine
 * during the delay skips the reconnect.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import kotlinx.coroutines.delay

suspend fun delayedReconnection(controller: SocketIOVoiceController) {
    delay(1000)
    controller.reconnect()
}
