/*
 * Sends a DTMF tone and call type, serialized as dtmfTone and callType; @Transient keeps this
 * class's copy of _user out of serialization, and the user is only passed on to UserMessage.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import trident.com.dialoga.apps.trident.comms.sockets.CallType

data class DtmfCallMessage(
    @Transient private val _user: User,
    @field:SerializedName("dtmfTone") private val tone: String?,
    @field:SerializedName("callType") private val callType: CallType
) : UserMessage(_user) {
    override fun toString(): String {
        return "DtmfCallMessage(_user=$_user, tone=$tone, callType=$callType)"
    }
}
