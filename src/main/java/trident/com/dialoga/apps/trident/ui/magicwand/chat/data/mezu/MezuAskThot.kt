/*
 * Builds an outgoing "askTHOT" message whose payload maps question, requestId, language and model
 * into a new JSON object on every read.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuAskThot(val question: String, val requestId: String, val language: String, val model: String): Emitable {
    override val action = "askTHOT"
    override val payload: JSONObject
        get() {
            return JSONObject(mapOf(
                "question" to question,
                "requestId" to requestId,
                "language" to language,
                "model" to model
            ))
        }
}
