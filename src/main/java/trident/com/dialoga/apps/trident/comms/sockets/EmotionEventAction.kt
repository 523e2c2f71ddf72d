/*
 * Holds a handler and an emotion payload, and passes both to the handler's emotion processing when
 * run.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

class EmotionEventAction(
    private val mezu: SocketEventHandlerMezu,
    private val payload: JSONObject
) {
    suspend fun run() {
        SocketEventHandlerMezu.handleEmotion(mezu, payload)
    }
}
