/*
 * Routes the JSON object straight to the notifier's onJsonCommand handler without reading any
 * field first.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

suspend fun onGetTotalHistory(
    notifier: MezuNotifier,
    jsonObject: JSONObject
) {
    notifier.onJsonCommand(jsonObject)
}
