/*
 * Message that closes a video, sent as action "imMessage" with a JSON payload of videoId, userId,
 * duid, the Android device type value and action code 244.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class CloseWidgetVideo(
    private val videoId: String,
    private val userId: String,
    private val duid: String
): Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Code 244 is shared with the call and chat close messages, so only the videoId key marks this
     * one as a video.
     */
    override val payload: JSONObject
        get() {
            val parameters = mapOf(
                "videoId" to videoId,
                "userId" to userId,
                "duid" to duid,
                "deviceType" to DeviceType.Android.value,
                "action" to 244
            )
            return JSONObject(parameters)
        }
}
