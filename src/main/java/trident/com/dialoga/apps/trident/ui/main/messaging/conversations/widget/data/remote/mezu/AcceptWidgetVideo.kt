/*
 * Message that accepts a video, sent as action "imMessage" with a JSON payload of videoId, userId
 * and action code 252.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class AcceptWidgetVideo(
    private val videoId: String,
    private val userId: String
): Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Each read builds a new JSONObject from the constructor values.
     */
    override val payload: JSONObject
        get() {
            val parameters = mapOf(
                "videoId" to videoId,
                "userId" to userId,
                "action" to 252
            )
            return JSONObject(parameters)
        }
}
