/*
 * Pairs a socket event name with the JSON payload sent under it.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

class EmitMessage(arg: JSONObject, event: String) {
    val eventName: String = event
    val payload: JSONObject = arg
}
