/*
 * Asks, under the "events" action, for the transcription of one call, sending the callId as the
 * payload's uid with inner action "getTranscription".
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetTranscriptionEvent(private val callId: String) : Emitable {
    override val action = "events"
    override val payload: JSONObject get() {
        val map = mapOf("action" to "getTranscription", "uid" to callId)
        return JSONObject(map)
    }
}
