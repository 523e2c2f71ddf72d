/*
 * Describes the outgoing summary request as an Emitable. Its action string equals the handler name
 * MezuSuperSummaryAPI registers for the reply, and its payload maps each constructor field to a
 * JSON key of the same name.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

internal class SuperSummaryEvent(
    private val question: String,
    private val requestId: String,
    private val language: String,
    private val transcriptions: List<String>,
    private val model: String,
    private val save: Boolean,
    private val platform: String,
): Emitable {
    override val action: String
        get() = "llmQuestionTranscription"

    /**
     * A new JSONObject is built on every read, so callers get a fresh object each time.
     */
    override val payload: JSONObject
        get() = JSONObject(mapOf(
            "question" to question,
            "requestId" to requestId,
            "language" to language,
            "transcriptions" to transcriptions,
            "model" to model,
            "save" to save,
            "platform" to platform,
        ))
}
