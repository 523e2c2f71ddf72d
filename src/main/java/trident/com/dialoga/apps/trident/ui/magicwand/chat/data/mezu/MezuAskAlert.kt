/*
 * Builds an outgoing "askAlert" message; the four constructor values are placed under keys of the
 * same names in the JSON payload.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuAskAlert(val uid: String, val question: String, val language: String, val requestId: String): Emitable {
    override val action = "askAlert"
    override val payload: JSONObject
        get() {
            // The getter builds a new JSONObject on every read, so changes made to one returned
            // object never reach later reads.
            return JSONObject(mapOf(
                "uid" to uid,
                "question" to question,
                "language" to language,
                "requestId" to requestId
            ))
        }
}
