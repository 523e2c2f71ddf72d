/*
 * Pairs a socket event name with its JSON payload and exposes both through getters.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import org.json.JSONObject

class SocketEvent(private val payload: JSONObject,
                  private val event: String) {

    fun getEvent() = event

    fun getPayload() = payload
}
