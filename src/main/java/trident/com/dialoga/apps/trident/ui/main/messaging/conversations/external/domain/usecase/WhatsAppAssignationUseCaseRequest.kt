/*
 * Holds the values WhatsAppAssignationUseCase copies into a new pending external conversation,
 * with groupId as the only field that may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class WhatsAppAssignationUseCaseRequest (
    val bot: String,
    val tel: String,
    val convId: String,
    val imReconnection: Boolean,
    val subtype: String,
    val groupId: String?
) {
    /**
     * Combines all six fields with the 31-multiplier scheme, so it agrees with the generated
     * equals; a null groupId counts as 0.
     */
    override fun hashCode(): Int {
        var result = bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + subtype.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + imReconnection.hashCode()
        return result
    }

    override fun toString(): String =
        "WhatsAppAssignationUseCaseRequest(bot=$bot, tel=$tel, convId=$convId, subtype=$subtype, groupId=$groupId, imReconnection=$imReconnection)"
}
