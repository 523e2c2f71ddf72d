/*
 * Outgoing call request: Gson writes the handles under "call" and the WebRTC data under "webrtc".
 * The transient user goes to UserMessage.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class OutgoingCallMessage(

        @Transient
        private val _user: User,

        @SerializedName("call")
        val call: OutgoingCallHandles,

        @SerializedName("webrtc")
        val webrtc: WebRTCDto
): UserMessage(_user)
