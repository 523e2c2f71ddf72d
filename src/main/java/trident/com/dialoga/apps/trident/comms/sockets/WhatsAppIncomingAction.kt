/*
 * Forwards an already built incoming external conversation message to the notifier, under the
 * conversation id read from the payload.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

class WhatsAppIncomingAction(
    private val notifier: MezuNotifier,
    private val payload: JSONObject,
    private val message: ExternalConversationMessage
) {
    suspend fun run() {
        // getString throws JSONException if convId is missing, so the notifier is not called.
        val convId = payload.getString("convId")

        notifier.onExternalConversationMessage(
            convId,
            message
        )
    }
}
