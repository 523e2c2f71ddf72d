/*
 * Emits leaveRoom with a payload holding one JSON object that carries the session id.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class LeaveRoomEvent(
    private val sessionId: Long
) : Emitable {
    override val action: String = "leaveRoom"
    override val payload: List<Any>
        get() = listOf(JSONObject(mapOf("sessionId" to sessionId)))
}
