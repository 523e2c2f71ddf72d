/*
 * Carries a transfer of an external conversation from originUserId to destinationUserId, along
 * with duid, bot, tel, convId, a time zone, its offset and tms. Only hashing and the string form
 * are written by hand, and equality stays generated over all nine properties.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class TransferExternalConversationRequest(
    val timeZoneOffset: Int,
    val tms: Long,
    val originUserId: String,
    val destinationUserId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String,
) {
    // Hash and string form follow the field order, not the constructor order.
    override fun hashCode(): Int {
        var result = originUserId.hashCode()
        result = 31 * result + destinationUserId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        // The Int offset is added as it is, because an Int's hash is its own value.
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        return result
    }

    override fun toString(): String =
        "TransferExternalConversationRequest(originUserId=$originUserId, destinationUserId=$destinationUserId, " +
            "duid=$duid, bot=$bot, tel=$tel, convId=$convId, timeZoneOffset=$timeZoneOffset, " +
            "timeZone=$timeZone, tms=$tms)"
}
