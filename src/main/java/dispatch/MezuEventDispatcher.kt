package dispatch

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent

/**
 * Default handling that the MezuNotifier handlers share for the socket events they leave alone.
 * The socket handler hands every event to every registered notifier, so an event that reaches
 * here is someone else's business: it is traced to the log and not handed on, so it is not
 * processed a second time once per notifier.
 */
object MezuEventDispatcher {

    private const val TAG = "MezuEventDispatcher"

    private fun trace(event: String, detail: String? = null) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) Log.v(TAG, if (detail == null) event else "$event: $detail")
    }

    fun onImMessage(message: Any?) = trace("onImMessage")
    fun onImMessages(messages: List<*>?) = trace("onImMessages", messages?.size?.toString())
    fun onImMessageSent(message: Any?) = trace("onImMessageSent")
    fun onImMessageUpdate(message: Any?) = trace("onImMessageUpdate")
    fun onJsonSubscribe(json: JSONObject?) = trace("onJsonSubscribe")
    fun onJsonMute(json: JSONObject?) = trace("onJsonMute")
    fun onJsonPing(json: JSONObject?) = trace("onJsonPing")
    fun onJsonRead(json: JSONObject?) = trace("onJsonRead")
    fun onJsonPayload(json: JSONObject?) = trace("onJsonPayload")
    fun onJsonArray(array: JSONArray?) = trace("onJsonArray", array?.length()?.toString())
    fun onSocketPayload(json: JSONObject?) = trace("onSocketPayload")
    fun onKeyValue(key: String?, value: String?) = trace("onKeyValue", key)
    fun onTextEvent(event: String?) = trace("onTextEvent", event)
    fun onScheduledError(event: ScheduledErrorEvent?) = trace("onScheduledError")

    fun dispatchImMessage(message: Any?) = onImMessage(message)
    fun dispatchImMessages(messages: List<*>?) = onImMessages(messages)
    fun dispatchImMessageSent(message: Any?) = onImMessageSent(message)
    fun dispatchImMessageUpdate(message: Any?) = onImMessageUpdate(message)
    fun dispatchJsonSubscribe(json: JSONObject?) = onJsonSubscribe(json)
    fun dispatchJsonMute(json: JSONObject?) = onJsonMute(json)
    fun dispatchJsonPing(json: JSONObject?) = onJsonPing(json)
    fun dispatchJsonRead(json: JSONObject?) = onJsonRead(json)
    fun dispatchJsonArray(array: JSONArray?) = onJsonArray(array)
    fun dispatchSocketPayload(json: JSONObject?) = onSocketPayload(json)
    fun dispatchKeyValue(key: String?, value: String?) = onKeyValue(key, value)
    fun dispatchTextEvent(event: String?) = onTextEvent(event)
    fun dispatchScheduledError(event: ScheduledErrorEvent?) = onScheduledError(event)
}
