/*
 * Handles a recording payload: for an "event" action, it saves the recording's file name as the
 * note of the call id pending in preferences.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import org.json.JSONObject

class RecordingAction(
    private val payload: JSONObject,
    private val mezu: SocketEventHandlerMezu
) {
    suspend fun run() {
        // Payloads without an action key, or with any other action, are ignored.
        if (payload.has("action")) {
            val action = payload.getString("action")

            if (action == "event") {
                // The data object and its filename must be present, or the getters throw
                // JSONException.
                val data = payload.getJSONObject("data")
                // A null id means no call is pending, so nothing is written or cleared.
                val conversationId = SocketEventHandlerMezu.getPreferenceUtils(mezu).getCurrentCallId()

                // Store the recording's file name on the pending call, then clear the pending id
                conversationId?.let {
                    SocketEventHandlerMezu.getCallDataSource(mezu)
                        .updateNote(it, data.getString("filename"))
                    SocketEventHandlerMezu.getPreferenceUtils(mezu).clearCurrentCallId()
                }
            }
        }
    }
}
