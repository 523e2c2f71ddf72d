/*
 * Adds a callType, serialized as "callType", to a UserMessage built from the given user. _user is
 * transient, so Gson skips this copy.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import trident.com.dialoga.apps.trident.comms.sockets.CallType

data class HoldMessage(
    @Transient
    private val _user: User,

    @SerializedName("callType")
    private val callType: CallType
) : UserMessage(_user)
