/*
 * Carries the session id and time data from a WebRTC-up signaling event, which Gson builds from
 * the first element of the event's argument list.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class WebRTCUpResponse {
    @SerializedName("sessionId")
    var sessionId: Long = 0L
        private set

    @SerializedName("time")
    var time: WebRTCUpResponseTimeData? = null
        private set

    companion object {
        fun getWebRTCUpResponse(data: List<Any?>): WebRTCUpResponse? {
            // An empty list gives null; otherwise only the first element's toString() is parsed as
            // JSON, and any later elements are ignored.
            return if(data.isNotEmpty()) Gson().fromJson(
                data.first().toString(),
                TypeToken.get(WebRTCUpResponse::class.java)
            )
            else null
        }
    }

}
