/*
 * Turns a reply list into a room-creation result by parsing the text of its first element as JSON
 * with Gson.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class VideoRoomCreatedResponse {
    @SerializedName("roomId")
    var roomId: String? = null
        private set

    @SerializedName("videoId")
    var videoId: String? = null
        private set

    @SerializedName("videoClientName")
    val videoClientName: String = ""

    companion object {
        fun getVideoRoomCreatedResponse(data: List<Any?>) : VideoRoomCreatedResponse? {
            // the first element holds the response as JSON
            return if (data.isNotEmpty()) {
                // A null first element becomes the text "null", which Gson parses to a null
                // result; malformed JSON makes Gson throw instead.
                val json = data.first()
                Gson().fromJson(json.toString(), TypeToken.get(VideoRoomCreatedResponse::class.java))
            } else {
                null
            }
        }
    }
}
