/*
 * Describes a conversation language change as an Emitable with the action "imMessage". Its payload
 * is rebuilt on every read from the request fields, the Android device type and a fixed numeric
 * action.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuExternalConversationLanguageChangeRequest(
    private val userId: String,
    private val duid: String,
    private val incomingLanguage: String?,
    private val loginLanguage: String,
    private val conversationId: String,
) : Emitable {
    override val action: String get() = "imMessage"

    override val payload: JSONObject
        get() {
            // The map is typed Map<String, Any>, so it cannot hold a null value, and the optional
            // language is added separately below.
            val map: Map<String, Any> = mapOf(
                "action" to 331,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "loginLanguage" to loginLanguage,
                "id" to conversationId
            )
            val json = JSONObject(map)
            // The key is left out entirely when incomingLanguage is null, instead of being sent
            // with a null value.
            incomingLanguage?.let { json.put("incomingLanguage", it) }
            return json
        }
}
