/*
 * Holds a message scheduled for an external conversation, with value equality written by hand over
 * messageId and the five constructor fields. equals, hashCode and toString all cover the same six
 * properties, so two instances that are equal always share a hash code.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.model

class ExternalScheduledMessage(
    val message: String,
    val timestamp: Long,
    val bot: String,
    val tel: String,
    val convId: String
) {
    val messageId: String? = null
    override fun toString(): String {
        return "ExternalScheduledMessage(messageId=$messageId, message=$message, timestamp=$timestamp, bot=$bot, tel=$tel, convId=$convId)"
    }

    /**
     * Folds the fields in a fixed order with the multiplier 31, starting from 0 when messageId is
     * null.
     */
    override fun hashCode(): Int {
        var result: Int = (messageId?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalScheduledMessage) return false

        if ((messageId ?: null) != (other.messageId ?: null)) return false
        if (message != other.message) return false
        if (timestamp != other.timestamp) return false
        if (bot != other.bot) return false
        if (tel != other.tel) return false
        if (convId != other.convId) return false

        return true
    }
}
