/*
 * Requests the latest page of total history as a "getTotalHistory" action whose payload carries
 * the inner action "last".
 */
package trident.com.dialoga.apps.trident.mezu.calllog.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetTotalHistoryEvent : Emitable {
    override val action = "getTotalHistory"
    override val payload: JSONObject get() {
        val    map = mapOf("action" to "last")
        return JSONObject(map)
    }
}
