/*
 * Parses a room-close event whose only field is the creatorRemove flag, which is false when the
 * key is absent.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class OnCloseRoomResponse {

    @SerializedName("creatorRemove") val creatorRemove: Boolean = false

    companion object {
        /**
         * An empty list gives null. Gson parse errors are not caught here and reach the caller.
         */
        fun getOnCloseRoomResponse(data: List<Any?>): OnCloseRoomResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(OnCloseRoomResponse::class.java))
        }
    }

}
