/*
 * Requests the following page of total history with inner action "next" and the timestamp given at
 * construction, as the counterpart to GetTotalHistoryEvent's "last" request.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetNextTotalHistoryEvent(private val timestamp: Long) : Emitable {
    override val action = "getTotalHistory"
    override val payload: JSONObject get() {
        val map = mapOf("action" to "next", "timestamp" to timestamp)
        return JSONObject(map)
    }
}
