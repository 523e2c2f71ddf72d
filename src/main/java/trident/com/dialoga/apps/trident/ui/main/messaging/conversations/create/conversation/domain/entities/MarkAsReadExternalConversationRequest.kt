/*
 * Immutable data class for a mark-as-read request. The generated equals and copy use all nine
 * fields, and the custom hashCode and toString list the same nine, so equal requests always hash
 * equally.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class MarkAsReadExternalConversationRequest(
    val timeZoneOffset: Int,
    val tms: Long,
    val timestamp: Long,
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String
) {

    // Fields are hashed and printed in a different order than the constructor takes them.
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        // Long.hashCode() folds the high 32 bits into the low 32 with xor, so neither half of tms
        // or timestamp is dropped from the hash.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarkAsReadExternalConversationRequest(userId=$userId, duid=$duid, bot=$bot, tel=$tel, " +
            "convId=$convId, timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms, timestamp=$timestamp)"
    }
}
