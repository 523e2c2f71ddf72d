/*
 * Wraps a username in a single JSON object and emits it under the checkUsername action.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class CheckUsernameEvent(
    private val username: String
) : Emitable {
    override val action: String = "checkUsername"
    /**
     * The getter builds a new one-element list each time it is read.
     */
    override val payload: List<Any>?
        get() = listOf(JSONObject(mapOf("username" to username)))
}
