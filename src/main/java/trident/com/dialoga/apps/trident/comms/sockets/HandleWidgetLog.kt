/*
 * Hands the JSON object, unread and unaltered, to the notifier's onJsonConfig handler.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

suspend fun handleWidgetLog(
    notifier: MezuNotifier,
    jsonObject: JSONObject
) {
    notifier.onJsonConfig(jsonObject)
}
