/*
 * Describes an llmQuestionUserHistory message whose JSON payload carries only the uid, built from
 * a one-entry map each time payload is read.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 0)
class LLMQuestionUserHistoryEvent(
    private val uid: String
) : Emitable {
    override val action: String
        get() = "llmQuestionUserHistory"
    override val payload: JSONObject
        get() = mapOf(
            "uid" to uid
        ).let { JSONObject(it) }
}
