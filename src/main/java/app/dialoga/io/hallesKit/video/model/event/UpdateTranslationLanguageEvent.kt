/*
 * Emits updateTranslationLanguage with the same four fields and key names that updateLanguage
 * uses.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class UpdateTranslationLanguageEvent(
    private val languageCode: String,
    private val roomId: Long,
    private val sessionId: Long,
    private val userColor: String
) : Emitable {
    override val action: String = "updateTranslationLanguage"

    /**
     * Only the action string differs from UpdateLanguageEvent; the payload shape is identical.
     */
    override val payload: List<Any>
        get() = listOf(JSONObject(mapOf(
            "language_code" to languageCode,
            "roomId" to roomId,
            "sessionId" to sessionId,
            "userColor" to userColor
        )))
}
