/*
 * Models the room reply and turns it into a RoomInfo. getSDKRoomResponse parses the first list
 * element's string form with Gson, mapping JSON keys through the @SerializedName names. After
 * parsing, credentials yields the TURN servers, and getRoomInfo copies the language lists, user
 * limits, talking scores, SIP phones and several userData fields into a RoomInfo. Nothing is
 * cached, so each call to either one builds a fresh result.
 */
package app.dialoga.io.hallesKit.video.model.response

import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class SDKRoomResponse(

    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("error")
    val error: ErrorData? = null,

    @SerializedName("redirectionData")
    val rawRedirectionURL: String? = null,

    @SerializedName("linear")
    val linear: String? = null,

    @SerializedName("turn")
    val turn: TurnCredentials,

    @SerializedName("turnServers")
    val turnServers: List<TurnCredentials>?,

    @SerializedName("video")
    val video: Boolean = false,

    @SerializedName("userData")
    val userData: UserDataResponse,

    @SerializedName("whiteboardSize")
    val whiteboardSize: String? = null,

    @SerializedName("tridentRoom")
    val tridentRoom: Boolean? = null,

    @SerializedName("translationLanguages")
    val translationLanguages: List<Language>? = listOf(),

    @SerializedName("transcripLanguages")
    val transcripLanguages: List<Language>? = listOf(),

    @SerializedName("limitShownUsers")
    val limitShownUsers: Int,

    @SerializedName("maxLimitShownUsers")
    val maxLimitShownUsers: Int,

    @SerializedName("limitUsers")
    val limitUsers: Int,

    @SerializedName("maxLimitUsers")
    val maxLimitUsers: Int,

    @SerializedName("talkingScores")
    val talkingScores: List<TalkingScore> = listOf(),

    @SerializedName("sipPhones")
    val sipPhones: List<SipPhone> = listOf(),

    ) {
    // Falls back to the single turn server when no list (or an empty one) was sent
    val credentials: List<TurnCredentials> get() = turnServers?.let { list -> list.ifEmpty { listOf(turn) } }
        ?: listOf(turn)


    companion object {
        // An empty list gives null. Otherwise only the first element is read, as JSON text taken
        // from its toString(), and any further elements are ignored.
        fun getSDKRoomResponse(data: List<Any?>): SDKRoomResponse? {
            return if (data.isNotEmpty()) Gson().fromJson(data.first().toString(), TypeToken.get(SDKRoomResponse::class.java)) else null
        }
    }

    /**
     * Returns null only when userData is missing. Otherwise it always returns a RoomInfo built
     * from the parsed fields.
     */
    fun getRoomInfo(): RoomInfo? {

        // Gson fills fields without calling the Kotlin constructor, so this non-null field can
        // still be null when the "userData" key is absent.
        if (userData == null) return null

        // orEmpty turns a missing language list into an empty one, so RoomInfo never receives null
        // here.
        val translationLanguages = translationLanguages.orEmpty()
        val transcripLanguages = transcripLanguages.orEmpty()
        // RoomInfo takes these arguments by position, so their order must follow its constructor.
        return RoomInfo(
            translationLanguages, transcripLanguages,
            userData.usersIn, limitShownUsers, maxLimitShownUsers, limitUsers, maxLimitUsers, talkingScores, sipPhones,
            userData.recordingAvailable, userData.recordingState, userData.roomName,
            userData.language, userData.callCode, userData.roomId
        )
    }
}
