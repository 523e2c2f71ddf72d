/*
 * Delivers an outgoing external conversation message to the notifier through the same callback as
 * incoming ones, under the payload's conversation id.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

class WhatsAppOutgoingAction(
    private val notifier: MezuNotifier,
    private val payload: JSONObject,
    private val message: ExternalConversationMessage
) {
    suspend fun run() {
        // A payload without convId makes getString throw, so no notification is sent.
        val convId = payload.getString("convId")

        notifier.onExternalConversationMessage(
            convId,
            message
        )
    }
}
