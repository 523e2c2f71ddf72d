/*
 * JSON message that pairs a call type with a transfer action. Nothing in the class assigns its
 * private lateinit fields, so they are filled reflectively from the "callType" and "transfer" keys
 * through the protected constructor. Equality compares callType alone, and reading callType before
 * it is set throws, as with any lateinit property.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

import trident.com.dialoga.apps.trident.comms.sockets.CallType

class TransferActionMessage protected constructor() : UserMessage(null) {
    @SerializedName("callType")
    private lateinit var callType: CallType
    @SerializedName("transfer")
    private lateinit var transfer: TransferActionDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferActionMessage) return false
        return callType == other.callType
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "TransferActionMessage(_user=null, callType=$callType, _transferAction=null)"
    }
}
