/*
 * Holds one widget request to the assistant as an immutable value, with a hand-written hashCode
 * and toString.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

data class ThotAssistWidgetRequest(
    val userId: String,
    val tms: Long,
    val duid: String,
    val chatId: String,
    val text: String,
    val messageId: String
) {
    // toString and hashCode follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Combines all six properties that the generated equals compares, multiplying by 31 at
        // each step in wrapping Int arithmetic. A new property must be added here and in toString
        // by hand.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + tms.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String =
        "ThotAssistWidgetRequest(userId=$userId, duid=$duid, chatId=$chatId, tms=$tms, text=$text, messageId=$messageId)"
}
