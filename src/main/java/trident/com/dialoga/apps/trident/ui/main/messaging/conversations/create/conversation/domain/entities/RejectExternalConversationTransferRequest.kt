/*
 * Field-for-field twin of RejectExternalConversationRequest, but a separate type, so the generated
 * equals never treats an instance of one as equal to the other.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class RejectExternalConversationTransferRequest(
    val timeZoneOffset: Int,
    val tms: Long,
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String
) {

    // Fields are hashed and printed in a different order than the constructor takes them.
    override fun hashCode(): Int {
        // Folds the eight fields with a multiplier of 31, in the order that toString prints them.
        // This keeps the hash consistent with the generated equals over the same fields.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        return result
    }

    override fun toString(): String {
        return "RejectExternalConversationTransferRequest(userId=$userId, duid=$duid, bot=$bot, tel=$tel, " +
            "convId=$convId, timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms)"
    }
}
