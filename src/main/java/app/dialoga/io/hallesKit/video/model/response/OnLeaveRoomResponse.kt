/*
 * Parses a leave-room reply into a single success flag, which is false when the key is absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnLeaveRoomResponse {

    @SerializedName("success") val success: Boolean = false

    companion object {
        /**
         * Only the first element's text is parsed, and an empty list gives null.
         */
        fun getOnLeaveRoomResponse(data: List<Any?>): OnLeaveRoomResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(OnLeaveRoomResponse::class.java))
        }
    }

}
