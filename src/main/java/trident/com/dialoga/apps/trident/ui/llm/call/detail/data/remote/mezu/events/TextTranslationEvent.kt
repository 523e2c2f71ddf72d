/*
 * Describes a textTranslation message whose payload holds the given text and target plus fixed
 * language and requestId values, so only text and target differ between instances.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 0)
class TextTranslationEvent(private val text: String, private val target: String) : Emitable {
    override val action: String
        get() = "textTranslation"
    override val payload: JSONObject
        get() {
            val payloadMap = mapOf(
                "text" to text,
                "target" to target,
                "language" to "EN",
                "requestId" to "llm-first-message"
            )
            return JSONObject(payloadMap)
        }
}
