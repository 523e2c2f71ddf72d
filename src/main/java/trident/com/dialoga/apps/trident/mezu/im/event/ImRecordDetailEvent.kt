/*
 * Builds the outgoing "getIMDetails" request, whose JSON payload is a new object holding only the
 * historyId given at construction.
 */
package trident.com.dialoga.apps.trident.mezu.im.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class ImRecordDetailEvent(private val historyId: String) : Emitable {
    override val action: String
        get() = "getIMDetails"

    override val payload: JSONObject
        get() {
            return JSONObject(mapOf(
                "historyId" to historyId
            ))
        }
}
