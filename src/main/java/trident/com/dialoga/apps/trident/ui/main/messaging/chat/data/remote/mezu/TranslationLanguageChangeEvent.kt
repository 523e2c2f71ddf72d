/*
 * Builds the outgoing event that reports a change in the user's incoming translation language. It
 * exposes a fixed "imMessage" action and a JSON payload built from its fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class TranslationLanguageChangeEvent (
        val id: String,
        val userId: String,
        val duid: String,
        val loginLanguage: String?,
        val incomingLanguage: String
): Emitable{

    override val action: String get() {
        return "imMessage"
    }

    override val payload: JSONObject
        get() {
            // A new map and JSONObject are built on every read of payload, so no state is shared
            // between reads.
            val map = mapOf(
                    "action" to 331,
                    "deviceType" to DeviceType.Android.value,
                    "duid" to duid,
                    "userId" to userId,
                    "id" to id,
                    "incomingLanguage" to incomingLanguage
            )

            val json = JSONObject(map)

            // loginLanguage is added only when it is non-null, so in that case the key is left out
            // of the payload rather than sent with an empty value.
            loginLanguage?.let {
                json.put("loginLanguage", loginLanguage)
            }

            return json
        }
}
