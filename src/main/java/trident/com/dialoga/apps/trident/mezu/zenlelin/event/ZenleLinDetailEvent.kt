/*
 * Describes an outgoing request for one record's details, made of a fixed action name and a
 * payload that carries the history id passed in.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.event

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class ZenleLinDetailEvent(
    private val historyId: String
) : Emitable {
    override val action: String get() {
        return "getWidgetDetails"
    }

    /**
     * Each read builds a new JSONObject, and the id is sent as given.
     */
    override val payload: JSONObject get() {
        return JSONObject(mapOf(
            "historyId" to historyId
        ))
    }
}
