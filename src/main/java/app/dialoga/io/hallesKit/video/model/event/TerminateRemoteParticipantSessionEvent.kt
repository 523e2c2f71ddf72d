/*
 * Emits removeUser with the caller's session and the remote participant session to end.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject

class TerminateRemoteParticipantSessionEvent(
    private val localSession: Long,
    private val remoteSession: Long
) : Emitable {
    override val action: String = "removeUser"
    /**
     * Both ids go into one JSON object, returned as a single-element list.
     */
    override val payload: List<Any>
        get() = listOf(JSONObject(mapOf(
            "localSession" to localSession,
            "remoteSession" to remoteSession
        )))
}
