/*
 * Passes a thot-messages JSON response unchanged to the injected thot message requester. Unlike
 * the chat handler, it declares no JSONException for Java callers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuThotMessageRequester

class MezuHandleGetThotMessages @Inject constructor(
    private val requester: MezuThotMessageRequester
) : HandleGetThotMessages {
    override fun handle(response: JSONObject) {
        requester.onThotMessagesResponse(response)
    }
}
