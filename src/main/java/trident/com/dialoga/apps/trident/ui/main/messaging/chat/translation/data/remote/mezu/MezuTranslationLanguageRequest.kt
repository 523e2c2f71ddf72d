/*
 * Wire form of a translation language request. Its outer action is always "imMessage", and its
 * payload combines the numeric action 331, the Android device type and the four request strings.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 1)
data class MezuTranslationLanguageRequest(
    private val userId: String,
    private val duid: String,
    private val incomingLanguage: String,
    private val loginLanguage: String
) : Emitable {

    override val action: String get() = "imMessage"
    override val payload: JSONObject
        get() {
            // A new map and JSONObject are built on every read of payload, so edits to one
            // returned object never show up in the next read.
            val map: Map<String, Any> = mapOf(
                "action" to 331,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "loginLanguage" to loginLanguage,
                "incomingLanguage" to incomingLanguage
            )

            return JSONObject(map)
        }
}
