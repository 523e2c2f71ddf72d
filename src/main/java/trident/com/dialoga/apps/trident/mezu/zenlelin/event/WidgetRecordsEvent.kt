package trident.com.dialoga.apps.trident.mezu.zenlelin.event

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class WidgetRecordsEvent(
    private val query: String
) : Emitable {
    /**
     * The action name is not derived from the class name; payload carries only "query".
     */
    override fun getAction(): String {
        return "getWidgetNotifications"
    }

    override fun getPayload(): JSONObject {
        return JSONObject(mapOf(
            "query" to query
        ))
    }
}
