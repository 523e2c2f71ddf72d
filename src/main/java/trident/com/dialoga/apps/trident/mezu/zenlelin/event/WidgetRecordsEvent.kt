/*
 * Describes an outgoing request made of a fixed action name and a JSON payload that holds the
 * given query under one key.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.event

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class WidgetRecordsEvent(
    private val query: String
) : Emitable {
    override val action: String get() {
        return "getWidgetNotifications"
    }

    /**
     * Each read builds a new JSONObject.
     */
    override val payload: JSONObject get() {
        return JSONObject(mapOf(
            "query" to query
        ))
    }
}
