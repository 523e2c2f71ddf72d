/*
 * Defines a handler contract that consumes a chat-messages JSON object and may throw
 * JSONException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import org.json.JSONException
import org.json.JSONObject

interface HandleGetChatMessages {
    @Throws(JSONException::class)
    fun handle(json: JSONObject)
}
