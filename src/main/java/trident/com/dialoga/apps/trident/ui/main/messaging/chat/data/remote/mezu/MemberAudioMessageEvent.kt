/*
 * Describes an audio message to one recipient as an Emitable with action "imMessage". The payload
 * getter builds a new JSONObject from eleven entries on each read, sending fileMessage under the
 * "text" key and fixed numbers under "action" and "type". Equality, hashing and toString are
 * written by hand over the same eight constructor properties, so events with equal fields behave
 * as one key in maps and sets.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MemberAudioMessageEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val messageId: String,
    private val to: String,
    private val fileMessage: String,
    private val timeZone: String
) : Emitable {
    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to 336,
            "deviceType" to DeviceType.Android.value,
            "duid" to duid,
            "userId" to userId,
            "text" to fileMessage,
            "timeZone" to timeZone,
            "timeZoneOffset" to timeZoneOffset,
            "tms" to tms,
            "to" to to,
            "type" to 300,
            "messageId" to messageId
        )
        return JSONObject(map)
    }

    /**
     * Folds the fields in the order userId, duid, messageId, to, fileMessage, timeZone,
     * timeZoneOffset, tms, multiplying the running value by 31 before adding the next one, and Int
     * overflow wraps silently. The offset is added as its raw Int, so an offset of 60 adds exactly
     * 60 at that step.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + fileMessage.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + tms.hashCode()
        return result
    }

    override fun toString(): String =
        "MemberAudioMessageEvent(userId=$userId, duid=$duid, messageId=$messageId, to=$to, " +
            "fileMessage=$fileMessage, timeZone=$timeZone, timeZoneOffset=$timeZoneOffset, tms=$tms)"

    /**
     * Checks the same eight fields as hashCode, so equal events always hash alike, and an instance
     * of any other class returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberAudioMessageEvent) return false
        if (userId != other.userId) return false
        if (duid != other.duid) return false
        if (messageId != other.messageId) return false
        if (to != other.to) return false
        if (fileMessage != other.fileMessage) return false
        if (timeZone != other.timeZone) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        return tms == other.tms
    }
}
