/*
 * Sends noise-cancellation control messages over the socket. Each method builds a JSON object
 * holding an action and the latest auth token, then emits it under the event name
 * "noiseCancellation". If getLatestToken returns null, the method returns without emitting, and
 * nothing is queued or retried.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.call.denoiser.DenoiseEventsEmitter

class MezuDenoiseEventsEmitter @Inject constructor(private val socketController: SocketIOController, private val authTokenDataSource: AuthTokenDataSource): DenoiseEventsEmitter {

    override fun resume() {
        val token = authTokenDataSource.getLatestToken() ?: return
        val event = JSONObject()
        event.put("action", "resume")
        event.put("token", token)
        socketController.emit(event, "noiseCancellation")
    }

    override fun start() {
        val token = authTokenDataSource.getLatestToken() ?: return
        val event = JSONObject()
        // start sends the action "init", while resume and pause send their own names.
        event.put("action", "init")
        event.put("token", token)
        socketController.emit(event, "noiseCancellation")
    }

    override fun pause() {
        val token = authTokenDataSource.getLatestToken() ?: return
        val event = JSONObject()
        event.put("action", "pause")
        event.put("token", token)
        socketController.emit(event, "noiseCancellation")
    }
}
