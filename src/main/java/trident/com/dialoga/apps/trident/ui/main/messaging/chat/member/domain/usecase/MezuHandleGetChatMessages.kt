/*
 * Passes a chat-messages JSON response unchanged to the injected member message requester. This
 * handler keeps no state and does no processing of its own.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuMemberMessageRequester

class MezuHandleGetChatMessages @Inject constructor(
    private val requester: MezuMemberMessageRequester
) : HandleGetChatMessages {

    /**
     * Lets Java callers see JSONException as a checked exception when the requester's handling
     * throws it.
     */
    @Throws(JSONException::class)
    override fun handle(response: JSONObject) {
        requester.onMessagesResponse(response)
    }
}
