/*
 * Requests the latest page of calls as a "getCalls" action whose payload carries the inner action
 * "last" and is rebuilt on each read.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetCallsEvent : Emitable {
    override val action = "getCalls"
    override val payload: JSONObject get() {
        val    map = mapOf("action" to "last")
        return JSONObject(map)
    }
}
