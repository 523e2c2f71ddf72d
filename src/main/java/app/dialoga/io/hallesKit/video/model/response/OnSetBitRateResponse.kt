/*
 * Parses a bit-rate change event for one session, carrying the new bit rate and frame rate.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnSetBitRateResponse(
    @SerializedName("sessionId") val sessionId: Long,
    @SerializedName("bitRate") val bitRate: Int,
    @SerializedName("frameRate") val frameRate: Int
) {
    companion object {
        /**
         * An empty list gives null. Unlike OnStartVideoCallResponse, a parse failure here throws
         * instead of returning null.
         */
        fun getOnSetBitRateResponse(data: List<Any?>): OnSetBitRateResponse? =
            data.takeIf { data.isNotEmpty() }?.let {
                Gson().fromJson(data.first().toString(), TypeToken.get(OnSetBitRateResponse::class.java))
            }
    }
}
