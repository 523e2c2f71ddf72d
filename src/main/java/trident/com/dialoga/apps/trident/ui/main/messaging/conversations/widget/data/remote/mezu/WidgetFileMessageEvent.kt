/*
 * Describes a file message to be emitted over the socket as an Emitable. payload packs the sender,
 * device and message fields into a JSONObject tagged with action 268 and DeviceType.Android, while
 * action names the "imMessage" event. As a plain class, it defines equality, hashing and toString
 * by hand over all six fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class WidgetFileMessageEvent(
    private val userId: String,
    private val tms: Long,
    private val duid: String,
    private val text: String,
    private val chatId: String,
    private val messageId: String,
) : Emitable {

    /**
     * A getter, not a stored value: each read builds a new JSONObject from the fields, so edits to
     * one returned object do not carry over to the next read.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 268,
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
        if (other !is WidgetFileMessageEvent) return false
        return userId == other.userId &&
            duid == other.duid &&
            text == other.text &&
            tms == other.tms &&
            chatId == other.chatId &&
            messageId == other.messageId
    }

    /**
     * Folds each field in with result = 31 * result + next, letting Int overflow wrap; tms
     * contributes Long.hashCode, the xor of its high and low 32 bits.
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
        "WidgetFileMessageEvent(userId=$userId, duid=$duid, text=$text, tms=$tms, chatId=$chatId, messageId=$messageId)"
}
