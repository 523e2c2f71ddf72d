/*
 * Describes an llmQuestion message as an action name plus a JSON payload, rebuilt from the
 * constructor values each time payload is read.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 0)
class LLMQuestionEvent(
    private val question: String,
    private val uid: String,
    private val requestId: String,
    private val language: String,
    private val balloonPosition: Int?
) : Emitable {
    override val action: String
        get() = "llmQuestion"
    override val payload: JSONObject
        get() {
            val payloadMap = mapOf(
                "question" to question,
                "uid" to uid,
                "requestId" to requestId,
                "language" to language
            )
            val json = JSONObject(payloadMap as Map<*, *>)
            // The balloon_position key is added only when a position was given, so a null position
            // leaves the key out instead of writing a JSON null.
            balloonPosition?.let { json.put("balloon_position", it) }
            return json
        }
}
