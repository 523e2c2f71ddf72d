/*
 * Holds the data for one request to cancel the transfer of an external conversation: user, device,
 * bot, phone, conversation and time-zone details, plus a timestamp. Equality, hashing and the text
 * form are written by hand over all eight properties. Two requests match only when every field,
 * including the timestamp, is identical.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class CancelExternalConversationTransferRequest(
    val timeZoneOffset: Int,
    val timestamp: Long,
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String
) {

    /**
     * This uses the usual multiply-by-31 combination, and timeZoneOffset is added as its raw Int.
     * Any field compared in equals must also be mixed in here, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * The timestamp is labelled tms, the same key that socket payloads such as
     * TransferGroupExternalConversationEvent use for it.
     */
    override fun toString(): String =
        "CancelExternalConversationTransferRequest(userId=" + userId + ", duid=" + duid + ", bot=" + bot +
            ", tel=" + tel + ", convId=" + convId + ", timeZoneOffset=" + timeZoneOffset +
            ", timeZone=" + timeZone + ", tms=" + timestamp + ")"

    /**
     * Because of the type check, an accept request with the same values still does not equal this
     * one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelExternalConversationTransferRequest) return false
        if (userId != other.userId) return false
        if (duid != other.duid) return false
        if (bot != other.bot) return false
        if (tel != other.tel) return false
        if (convId != other.convId) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (timeZone != other.timeZone) return false
        return timestamp == other.timestamp
    }
}
