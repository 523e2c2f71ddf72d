/*
 * Emitable for a private widget message, with the same fields and JSON keys as
 * WidgetFileMessageEvent but action 261. payload is built anew on each read with
 * DeviceType.Android, and action names "imMessage". Equality, hashing and toString are written by
 * hand over all six fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class WidgetPrivateMessageEvent(
    private val userId: String,
    private val tms: Long,
    private val duid: String,
    private val text: String,
    private val chatId: String,
    private val messageId: String
) : Emitable {

    /**
     * Each read creates a new JSONObject; tms goes in as a number and the rest as strings plus the
     * device type value.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 261,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "tms" to tms,
                "chatId" to chatId,
                "messageId" to messageId
            )
        )

    override val action: String
        get() = "imMessage"

    // Equality, hash and string form follow field order, not constructor order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetPrivateMessageEvent) return false
        // Strings compare by content here, so two events built separately from equal values are
        // equal.
        return userId == other.userId &&
            duid == other.duid &&
            text == other.text &&
            tms == other.tms &&
            chatId == other.chatId &&
            messageId == other.messageId
    }

    /**
     * Worked case of the fold: with only fields a and b the result would be 31 * a.hashCode() +
     * b.hashCode(); here six fields are chained that way, and overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + tms.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * Prints the message text and all ids in full wherever the object is turned into a string.
     */
    override fun toString(): String =
        "WidgetPrivateMessageEvent(userId=$userId, duid=$duid, text=$text, tms=$tms, chatId=$chatId, messageId=$messageId)"
}
