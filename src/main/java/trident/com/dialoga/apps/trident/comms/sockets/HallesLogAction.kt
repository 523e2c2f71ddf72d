/*
 * Wraps a JSON payload and, when run, forwards it unchanged to the notifier's suspending JSON
 * event callback.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

class HallesLogAction(
    private val notifier: MezuNotifier,
    private val payload: JSONObject
) {
    suspend fun run() {
        notifier.onJsonSuspendEvent(payload)
    }
}
