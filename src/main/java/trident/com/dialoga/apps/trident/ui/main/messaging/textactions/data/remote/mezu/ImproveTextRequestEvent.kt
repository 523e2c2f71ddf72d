/*
 * Builds the socket event that asks for a text to be improved. action is a fixed name, and payload
 * packs the constructor values into a JSONObject built fresh on each read. equals and hashCode
 * compare the same seven fields, so two requests with equal values count as one event.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class ImproveTextRequestEvent(
    private val question: String,
    private val requestId: String,
    private val language: String,
    private val save: Boolean,
    private val text: String,
    private val model: String,
    private val platform: String
) : Emitable {

    override val action: String
        get() = "llmQuestionTranscription"

    /**
     * The text goes out as a one-element list under the transcriptions key.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "question" to question,
                "uid" to "",
                "requestId" to requestId,
                "language" to language,
                "transcriptions" to listOf(text),
                "model" to model,
                "save" to save,
                "platform" to platform
            )
        )

    /**
     * Combines the fields with the 31-multiplier pattern, in the same order equals checks them; a
     * field added to one must be added to the other so equal events still hash alike.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + save.hashCode()
        result = 31 * result + platform.hashCode()
        return result
    }

    override fun toString(): String =
        "ImproveTextRequestEvent(question=$question, requestId=$requestId, language=$language, text=$text, " +
            "model=$model, save=$save, platform=$platform)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImproveTextRequestEvent) return false
        if (question != other.question) return false
        if (requestId != other.requestId) return false
        if (language != other.language) return false
        if (text != other.text) return false
        if (model != other.model) return false
        if (save != other.save) return false
        if (platform != other.platform) return false
        return true
    }
}
