/*
 * Holds one external-conversation request to the assistant as an immutable value, with a
 * hand-written hashCode and toString.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

data class ThotAssistExternalConversationRequest(
    val timeZoneOffset: Int,
    val tms: Long,
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZone: String,
    val text: String
) {
    // toString and hashCode follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Folds in all nine properties, the same ones the generated equals compares, so equal
        // requests get equal hashes. Each step multiplies by 31 in wrapping Int arithmetic, so two
        // fields hashing 2 and 5 give 31*2+5 = 67. A new property must be added here and in
        // toString by hand.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        // timeZoneOffset is already an Int, so it is added directly instead of through hashCode().
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String =
        "ThotAssistExternalConversationRequest(userId=$userId, duid=$duid, bot=$bot, tel=$tel, convId=$convId, " +
            "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms, text=$text)"
}
