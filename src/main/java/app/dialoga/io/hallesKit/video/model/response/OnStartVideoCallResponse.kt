/*
 * Parses the start-video-call reply into a success flag, optional JSEP data and optional
 * ErrorData. Any parse failure is reduced to null rather than thrown.
 */
package app.dialoga.io.hallesKit.video.model.response

import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnStartVideoCallResponse {

    @SerializedName("success") val success: Boolean = false
    @SerializedName("JSEP") val webRTCData: WebRTCData? = null
    @SerializedName("error") val error: ErrorData? = null

    companion object {
        fun getOnStartVideoCallResponse(data: List<Any?>): OnStartVideoCallResponse? =
            data.takeIf { data.isNotEmpty() }?.let {
                val gson: Gson = Gson()
                // Any exception during parsing, including malformed JSON, becomes null. Callers
                // therefore get the same null for bad input as for an empty list.
                try {
                    gson.fromJson(data.first().toString(), TypeToken.get(OnStartVideoCallResponse::class.java))
                } catch (e: Exception) {
                    null
                }
            }
    }

}
