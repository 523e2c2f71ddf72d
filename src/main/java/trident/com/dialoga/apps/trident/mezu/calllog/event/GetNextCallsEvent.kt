/*
 * Requests the following page of calls as a "getCalls" action with inner action "next", whose
 * timestamp is fixed at 0 and not supplied by the caller.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetNextCallsEvent() : Emitable {
    override val action = "getCalls"
    override val payload: JSONObject get() {
        val map = mapOf("action" to "next", "timestamp" to 0L)
        return JSONObject(map)
    }
}
