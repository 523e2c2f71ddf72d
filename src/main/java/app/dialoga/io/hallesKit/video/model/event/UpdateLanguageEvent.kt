/*
 * Emits updateLanguage with a language code, room, session and user colour in one JSON object.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class UpdateLanguageEvent(
    private val languageCode: String,
    private val roomId: Long,
    private val sessionId: Long,
    private val userColor: String
) : Emitable {
    override val action: String = "updateLanguage"

    /**
     * The language key is snake_case, unlike the camelCase keys next to it.
     */
    override val payload: List<Any>
        get() = listOf(JSONObject(mapOf(
            "language_code" to languageCode,
            "roomId" to roomId,
            "sessionId" to sessionId,
            "userColor" to userColor
        )))
}
