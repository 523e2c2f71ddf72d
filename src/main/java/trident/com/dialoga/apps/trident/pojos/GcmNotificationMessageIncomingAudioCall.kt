/*
 * Gson data for an incoming audio call: maps the JSON keys "call", "turn", "turnServers" and
 * "webrtc" onto call handles, TURN data and WebRTC data.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData

/**
 * turnServers and userId are the only nullable properties, and callType and date are private, so
 * only this class can read them.
 */
data class GcmNotificationMessageIncomingAudioCall(
    @SerializedName("type") private val callType: Int,
    @SerializedName("date") private val date: Long,
    @SerializedName("call") val call: IncomingCallHandles,
    @SerializedName("turn") val turn: TurnData,
    @SerializedName("turnServers") val turnServers: List<TurnData>?,
    @SerializedName("webrtc") val webRTC: WebRTCDto,
    @SerializedName("userId") val userId: String?,
    @SerializedName("uid") val uid: String,
    @SerializedName("cf") val cf: Boolean
)
