/*
 * Immutable request data class. Its generated equals compares all nine constructor fields, and the
 * hand-written hashCode and toString use the same nine fields, so equal instances always hash
 * alike.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class GroupTransferExternalConversationRequest(
    val timeZoneOffset: Int,
    val tms: Long,
    val originUserId: String,
    val destinationGroupId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String
) {

    // Fields are hashed and printed in a different order than the constructor takes them.
    override fun hashCode(): Int {
        // This is the standard fold with a multiplier of 31. Int arithmetic wraps on overflow, so
        // a negative result is normal.
        var result = originUserId.hashCode()
        result = 31 * result + destinationGroupId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        // The Int offset is added directly instead of through hashCode(), which gives the same
        // value for an Int.
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupTransferExternalConversationRequest(originUserId=$originUserId, " +
            "destinationGroupId=$destinationGroupId, duid=$duid, bot=$bot, tel=$tel, convId=$convId, " +
            "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms)"
    }
}
