/*
 * Describes a text message to one recipient as an Emitable with action "imMessage", whose payload
 * is rebuilt as a new JSONObject on each read. Eleven fixed entries form the base. Forwarding keys
 * and a nested responseTo object are appended only for non-null values. Hand-written equals,
 * hashCode and toString all cover the same ten constructor properties, including the two nullable
 * ones, which keeps equality and hashing consistent with each other.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

class MemberMessageEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val messageId: String,
    private val to: String,
    private val text: String,
    private val timeZone: String,
    private val userForwarding: String?,
    private val responseTo: ImResponseTo?
) : Emitable {
    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to 201,
            "deviceType" to DeviceType.Android.value,
            "duid" to duid,
            "userId" to userId,
            "text" to text,
            "timeZone" to timeZone,
            "timeZoneOffset" to timeZoneOffset,
            "tms" to tms,
            "to" to to,
            "type" to 300,
            "messageId" to messageId
        )
        val json = JSONObject(map)
        // A null userForwarding leaves out both "forwarded" and "userForwarding", so the payload
        // never carries forwarded set to false.
        userForwarding?.let {
            json.put("forwarded", true)
            json.put("userForwarding", it)
        }
        // Add responseTo metadata if present.
        responseTo?.let { imResponse ->
            val responseJson = JSONObject()
            responseJson.put("messageId", imResponse.messageId)
            responseJson.put("ownerId", imResponse.ownerId)
            responseJson.put("text", imResponse.text)
            responseJson.put("tms", imResponse.tms)
            json.put("responseTo", responseJson)
        }
        return json
    }

    /**
     * Uses the same 31-multiply fold as the audio event, followed by two nullable fields. A null
     * responseTo or userForwarding adds 0 at its step, so for a null reply the value simply
     * becomes 31 times the running result.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + tms.hashCode()
        result = 31 * result + (responseTo?.hashCode() ?: 0)
        result = 31 * result + (userForwarding?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the message text and reply data in full, so anything that logs this event logs its
     * content.
     */
    override fun toString(): String =
        "MemberMessageEvent(userId=$userId, duid=$duid, messageId=$messageId, to=$to, text=$text, " +
            "timeZone=$timeZone, timeZoneOffset=$timeZoneOffset, tms=$tms, responseTo=$responseTo, " +
            "userForwarding=$userForwarding)"

    /**
     * Compares fields in the same order as hashCode. responseTo is compared with !=, which uses
     * ImResponseTo's own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberMessageEvent) return false
        if (userId != other.userId) return false
        if (duid != other.duid) return false
        if (messageId != other.messageId) return false
        if (to != other.to) return false
        if (text != other.text) return false
        if (timeZone != other.timeZone) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (tms != other.tms) return false
        if (responseTo != other.responseTo) return false
        if (userForwarding != other.userForwarding) return false
        return true
    }
}
