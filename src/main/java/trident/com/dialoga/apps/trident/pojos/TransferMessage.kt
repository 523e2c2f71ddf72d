/*
 * JSON message that pairs a call type with a transfer destination read from the "transfer" key.
 * Its private lateinit fields are set only reflectively through the protected constructor.
 * Equality compares callType alone, and both equals and toString throw if callType was never set.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

import trident.com.dialoga.apps.trident.comms.sockets.CallType

class TransferMessage protected constructor() : UserMessage(null) {
    @SerializedName("callType")
    private lateinit var callType: CallType
    @SerializedName("transfer")
    private lateinit var transferDestination: TransferDestination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferMessage) return false
        return callType == other.callType
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "TransferMessage(_user=null, callType=$callType, _type=null, _destination=null)"
    }
}
